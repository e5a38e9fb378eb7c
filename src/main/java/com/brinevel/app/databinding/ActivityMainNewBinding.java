/*
 * Binds the activity_main_new layout to typed fields; its root must be a DrawerLayout holding a
 * NavigationView with ID nav_view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the navigation view and is the only place that calls the private
 * constructor.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brinevel.app.R;

public final class ActivityMainNewBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final NavigationView navView;

    private ActivityMainNewBinding(@NonNull DrawerLayout rootView, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is returned unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View rootView) {
        int id = R.id.nav_view;
        NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
        if (navView != null) {
            // The DrawerLayout cast runs only after nav_view is found, so a root of another class
            // fails with ClassCastException rather than the missing-view error.
            return new ActivityMainNewBinding((DrawerLayout) rootView, navView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
