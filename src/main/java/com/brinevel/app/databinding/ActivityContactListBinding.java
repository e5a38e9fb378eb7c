/*
 * Gives typed access to the nine child views of the activity_contact_list layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind resolves
 * each id in turn and either builds the binding or throws, naming the first id it could not find.
 * The field names keep the spellings of their layout ids, for example iamgeviewBackground and
 * recylcerviewContacts.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityContactListBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so binding a
     * differently typed root throws a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and non-null, assigned once by the private constructor from
     * a lookup that succeeded.
     */
    @NonNull
    public final EditText edittextEnterNumber;

    @NonNull
    public final ImageView iamgeviewBackground;

    @NonNull
    public final LinearLayout llNameContact;

    @NonNull
    public final LinearLayout llSearched;

    @NonNull
    public final ImageView navBarIcon;

    @NonNull
    public final RecyclerView recylcerviewContacts;

    @NonNull
    public final TextView textviewCapitalLeter;

    @NonNull
    public final TextView textviewDescription;

    @NonNull
    public final TextView textviewNumber;

    /**
     * Callable only from bind, after all nine lookups have produced views, so the fields need no
     * null checks of their own.
     */
    private ActivityContactListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edittextEnterNumber, @NonNull ImageView iamgeviewBackground,
            @NonNull LinearLayout llNameContact, @NonNull LinearLayout llSearched,
            @NonNull ImageView navBarIcon, @NonNull RecyclerView recylcerviewContacts,
            @NonNull TextView textviewCapitalLeter, @NonNull TextView textviewDescription,
            @NonNull TextView textviewNumber) {
        this.rootView = rootView;
        this.edittextEnterNumber = edittextEnterNumber;
        this.iamgeviewBackground = iamgeviewBackground;
        this.llNameContact = llNameContact;
        this.llSearched = llSearched;
        this.navBarIcon = navBarIcon;
        this.recylcerviewContacts = recylcerviewContacts;
        this.textviewCapitalLeter = textviewCapitalLeter;
        this.textviewDescription = textviewDescription;
        this.textviewNumber = textviewNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with no parent and no attachment, so the root gets no
     * parent-derived layout params.
     */
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout root. Attaching is done
        // separately below so that bind receives that root and not the parent.
        View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reassigns id before searching, so the break leaves the id of the first view that
     * was not found. For example, if textview_description were absent, the six views before it and
     * textview_capital_leter would be found, and the exception would name textview_description.
     */
    @NonNull
    public static ActivityContactListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.edittext_enter_number;
            EditText edittextEnterNumber = ViewBindings.findChildViewById(rootView, id);
            if (edittextEnterNumber == null) {
                break missingId;
            }

            id = R.id.iamgeview_background;
            ImageView iamgeviewBackground = ViewBindings.findChildViewById(rootView, id);
            if (iamgeviewBackground == null) {
                break missingId;
            }

            id = R.id.ll_name_contact;
            LinearLayout llNameContact = ViewBindings.findChildViewById(rootView, id);
            if (llNameContact == null) {
                break missingId;
            }

            id = R.id.ll_searched;
            LinearLayout llSearched = ViewBindings.findChildViewById(rootView, id);
            if (llSearched == null) {
                break missingId;
            }

            id = R.id.navBarIcon;
            ImageView navBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (navBarIcon == null) {
                break missingId;
            }

            id = R.id.recylcerview_contacts;
            RecyclerView recylcerviewContacts = ViewBindings.findChildViewById(rootView, id);
            if (recylcerviewContacts == null) {
                break missingId;
            }

            id = R.id.textview_capital_leter;
            TextView textviewCapitalLeter = ViewBindings.findChildViewById(rootView, id);
            if (textviewCapitalLeter == null) {
                break missingId;
            }

            id = R.id.textview_description;
            TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewDescription == null) {
                break missingId;
            }

            id = R.id.textview_number;
            TextView textviewNumber = ViewBindings.findChildViewById(rootView, id);
            if (textviewNumber == null) {
                break missingId;
            }

            // Only reached after every lookup succeeded. The views are passed in the same order as
            // the constructor's parameters.
            return new ActivityContactListBinding((LinearLayout) rootView, edittextEnterNumber,
                    iamgeviewBackground, llNameContact, llSearched, navBarIcon, recylcerviewContacts,
                    textviewCapitalLeter, textviewDescription, textviewNumber);
        }
        // The resource name gives the id's symbolic name in the error text instead of its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        // The error propagates to the caller. Any partly found views are discarded, and no binding
        // exists for this root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
