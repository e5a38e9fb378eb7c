/*
 * Holds typed references to the views of the activity_commission_details layout, so callers can
 * reach them without doing their own id lookups. A caller gets an instance from one of the two
 * inflate methods, which build the layout and pass its root to bind. A caller can also call bind
 * directly on a view tree that is already inflated. bind looks up eleven child ids in a fixed
 * order and either returns a binding holding all of them or throws. Because of this, the public
 * fields are set once and are not null in any instance that exists.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityCommissionDetailsBinding implements ViewBinding {
    /**
     * This is the layout's top-level view. bind casts the root it is given to LinearLayout, so a
     * root of any other type fails there with a ClassCastException and no binding is produced.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields below hold the child views that bind found by id. Each is final and is set only
     * by the private constructor, which bind calls only after every lookup has returned a view.
     */
    @NonNull
    public final RecyclerView recyclerviewCommissionService;

    @NonNull
    public final RelativeLayout rlCommissionMobileBroadband;

    @NonNull
    public final RelativeLayout rlCommissionMobileDth;

    @NonNull
    public final RelativeLayout rlCommissionMobileElectricity;

    @NonNull
    public final RelativeLayout rlCommissionMobileGas;

    @NonNull
    public final RelativeLayout rlCommissionMobileInsurance;

    @NonNull
    public final RelativeLayout rlCommissionMobileLandline;

    @NonNull
    public final RelativeLayout rlCommissionMobilePostpaid;

    @NonNull
    public final RelativeLayout rlCommissionMobilePrepaid;

    @NonNull
    public final RelativeLayout rlCommissionMobileUtilities;

    @NonNull
    public final RelativeLayout rlCommissionMobileWater;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null. The constructor just stores the references.
     */
    private ActivityCommissionDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerviewCommissionService,
            @NonNull RelativeLayout rlCommissionMobileBroadband,
            @NonNull RelativeLayout rlCommissionMobileDth,
            @NonNull RelativeLayout rlCommissionMobileElectricity,
            @NonNull RelativeLayout rlCommissionMobileGas,
            @NonNull RelativeLayout rlCommissionMobileInsurance,
            @NonNull RelativeLayout rlCommissionMobileLandline,
            @NonNull RelativeLayout rlCommissionMobilePostpaid,
            @NonNull RelativeLayout rlCommissionMobilePrepaid,
            @NonNull RelativeLayout rlCommissionMobileUtilities,
            @NonNull RelativeLayout rlCommissionMobileWater) {
        this.rootView = rootView;
        this.recyclerviewCommissionService = recyclerviewCommissionService;
        this.rlCommissionMobileBroadband = rlCommissionMobileBroadband;
        this.rlCommissionMobileDth = rlCommissionMobileDth;
        this.rlCommissionMobileElectricity = rlCommissionMobileElectricity;
        this.rlCommissionMobileGas = rlCommissionMobileGas;
        this.rlCommissionMobileInsurance = rlCommissionMobileInsurance;
        this.rlCommissionMobileLandline = rlCommissionMobileLandline;
        this.rlCommissionMobilePostpaid = rlCommissionMobilePostpaid;
        this.rlCommissionMobilePrepaid = rlCommissionMobilePrepaid;
        this.rlCommissionMobileUtilities = rlCommissionMobileUtilities;
        this.rlCommissionMobileWater = rlCommissionMobileWater;
    }

    /**
     * Returns the same LinearLayout that bind received, so it can be handed to setContentView or
     * added to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a layout with no parent. Passing null and false means no parent supplies layout
     * params and nothing is attached.
     */
    @NonNull
    public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller wants to attach, so the inflater
        // returns the layout's own root rather than the parent. The parent is still passed so the
        // root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_commission_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the child views in field order and stops at the first one that is absent. For
     * example, if rl_commission_mobile_gas is missing, the lookups for the recycler view and the
     * broadband, dth and electricity rows succeed. At the break, id still holds
     * R.id.rl_commission_mobile_gas, and the exception names that id even if later ids are also
     * missing.
     */
    @NonNull
    public static ActivityCommissionDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.recyclerview_commission_service;
            RecyclerView recyclerviewCommissionService = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewCommissionService == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_broadband;
            RelativeLayout rlCommissionMobileBroadband = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileBroadband == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_dth;
            RelativeLayout rlCommissionMobileDth = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileDth == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_electricity;
            RelativeLayout rlCommissionMobileElectricity = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileElectricity == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_gas;
            RelativeLayout rlCommissionMobileGas = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileGas == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_insurance;
            RelativeLayout rlCommissionMobileInsurance = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileInsurance == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_landline;
            RelativeLayout rlCommissionMobileLandline = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileLandline == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_postpaid;
            RelativeLayout rlCommissionMobilePostpaid = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobilePostpaid == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_prepaid;
            RelativeLayout rlCommissionMobilePrepaid = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobilePrepaid == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_utilities;
            RelativeLayout rlCommissionMobileUtilities = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileUtilities == null) {
                break missingId;
            }

            id = R.id.rl_commission_mobile_water;
            RelativeLayout rlCommissionMobileWater = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionMobileWater == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The cast of rootView is not
            // checked beforehand and assumes the layout's root is a LinearLayout.
            return new ActivityCommissionDetailsBinding((LinearLayout) rootView,
                    recyclerviewCommissionService, rlCommissionMobileBroadband, rlCommissionMobileDth,
                    rlCommissionMobileElectricity, rlCommissionMobileGas, rlCommissionMobileInsurance,
                    rlCommissionMobileLandline, rlCommissionMobilePostpaid, rlCommissionMobilePrepaid,
                    rlCommissionMobileUtilities, rlCommissionMobileWater);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is reported through a NullPointerException. Nothing here catches it, so the
        // failure reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
