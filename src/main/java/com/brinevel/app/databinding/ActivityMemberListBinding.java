/*
 * Binds the activity_member_list layout, whose root must be a RelativeLayout containing a
 * RecyclerView with ID recyclerview_member. Both inflate overloads end in bind. bind looks up the
 * list, throws if it is absent, and otherwise builds the binding that exposes the root and the
 * list.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityMemberListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerviewMember;

    private ActivityMemberListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerviewMember) {
        this.rootView = rootView;
        this.recyclerviewMember = recyclerviewMember;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_list, parent, false);
        // Inflating with false and adding afterwards lets parent supply layout params first;
        // parent must not be null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberListBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerview_member;
        RecyclerView recyclerviewMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewMember != null) {
            // The RelativeLayout cast comes after the lookup, so a root of the wrong class fails
            // with ClassCastException rather than the missing-view error.
            return new ActivityMemberListBinding((RelativeLayout) rootView, recyclerviewMember);
        }
        // Turns the ID that was not found into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
