/*
 * Binds the activity_contact_us layout, whose root is a RelativeLayout, to typed fields for its
 * four LinearLayout rows and seven TextViews. inflate builds the layout, optionally adds it to a
 * parent, and then calls bind on the root. bind finds each child by id in a fixed sequence. It
 * returns a complete binding only when all eleven are present and otherwise throws with the name
 * of the first id that is absent.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * The layout root, held as RelativeLayout. bind casts whatever view it is given, so this
     * binding only fits a layout whose top element is a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The row and text fields are public and final. They hold views that bind confirmed exist, so
     * callers can use them directly without checking for null.
     */
    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llWebsite;

    @NonNull
    public final LinearLayout llWhatsapp;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvSupportMobile;

    @NonNull
    public final TextView tvWeb;

    @NonNull
    public final TextView tvWhatsappMobile;

    /**
     * Private so that only bind creates instances, and bind does so only after every lookup
     * returned a view.
     */
    private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCall,
            @NonNull LinearLayout llEmail, @NonNull LinearLayout llWebsite,
            @NonNull LinearLayout llWhatsapp, @NonNull TextView tvAddress1,
            @NonNull TextView tvAddress2, @NonNull TextView tvCompanyName,
            @NonNull TextView tvEmail, @NonNull TextView tvSupportMobile, @NonNull TextView tvWeb,
            @NonNull TextView tvWhatsappMobile) {
        this.rootView = rootView;
        this.llCall = llCall;
        this.llEmail = llEmail;
        this.llWebsite = llWebsite;
        this.llWhatsapp = llWhatsapp;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvCompanyName = tvCompanyName;
        this.tvEmail = tvEmail;
        this.tvSupportMobile = tvSupportMobile;
        this.tvWeb = tvWeb;
        this.tvWhatsappMobile = tvWhatsappMobile;
    }

    /**
     * Gives back the same RelativeLayout that was bound, typed narrowly so that callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, by delegating to the three-argument form
     * with null and false.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root. The parent argument
        // is still used to give that root matching layout params.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        // Attaching is done here by hand. A caller passing true must pass a non-null parent, or
        // addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run from ll_call through tv_whatsapp_mobile, and the first one that returns null
     * ends the block. For example, with tv_email missing, the seven lookups before it succeed and
     * the error names tv_email. tv_support_mobile, tv_web and tv_whatsapp_mobile are not searched
     * at all.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.ll_call;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_website;
            LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
            if (llWebsite == null) {
                break missingId;
            }

            id = R.id.ll_whatsapp;
            LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp == null) {
                break missingId;
            }

            id = R.id.tv_address1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tv_address2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_support_mobile;
            TextView tvSupportMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMobile == null) {
                break missingId;
            }

            id = R.id.tv_web;
            TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvWeb == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp_mobile;
            TextView tvWhatsappMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsappMobile == null) {
                break missingId;
            }

            // This return is reached only after all eleven views are found. Any other path leaves
            // the block and goes to the throw below.
            return new ActivityContactUsBinding((RelativeLayout) rootView, llCall, llEmail,
                    llWebsite, llWhatsapp, tvAddress1, tvAddress2, tvCompanyName, tvEmail,
                    tvSupportMobile, tvWeb, tvWhatsappMobile);
        }
        // Converts the failing id into its resource name so the message identifies which layout
        // entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException. The caller receives no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
