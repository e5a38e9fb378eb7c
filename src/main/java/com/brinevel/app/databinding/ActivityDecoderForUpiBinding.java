/*
 * Binds the activity_decoder_for_upi layout, whose root is a RelativeLayout holding a QR reader
 * view, the scanner images and the enter-upi containers. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind. bind finds six children by id in a fixed order
 * and returns a binding only when every one exists. Otherwise it throws, naming the first id that
 * is missing.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.brinevel.app.R;

public final class ActivityDecoderForUpiBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the given root to RelativeLayout, so it fails with
     * a ClassCastException on any other root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view fields are final and non-null. Each is filled from a lookup that bind checked, in
     * the same order as the fields are declared.
     */
    @NonNull
    public final ImageView ivGallery;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llEnterUpi;

    @NonNull
    public final QRCodeReaderView qrdecoderview;

    @NonNull
    public final RelativeLayout rlEnterUpi;

    @NonNull
    public final ImageView scannerBar;

    /**
     * Private and reached only from bind after all six lookups succeed, so the arguments are
     * non-null here.
     */
    private ActivityDecoderForUpiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGallery, @NonNull ImageView ivScan,
            @NonNull LinearLayout llEnterUpi, @NonNull QRCodeReaderView qrdecoderview,
            @NonNull RelativeLayout rlEnterUpi, @NonNull ImageView scannerBar) {
        this.rootView = rootView;
        this.ivGallery = ivGallery;
        this.ivScan = ivScan;
        this.llEnterUpi = llEnterUpi;
        this.qrdecoderview = qrdecoderview;
        this.rlEnterUpi = rlEnterUpi;
        this.scannerBar = scannerBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDecoderForUpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The caller controls attachment. When attachToParent is true, parent must be a non-null
     * ViewGroup.
     */
    @NonNull
    public static ActivityDecoderForUpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false at this step, so the inflater returns the layout root and not the
        // parent. The parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_decoder_for_upi, parent, false);
        // The root is added to the parent here when requested, before bind runs, so the binding's
        // root is already in the parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup that returns null ends the search. For example, if rl_enter_upi is absent,
     * the gallery, scan, ll_enter_upi and reader lookups succeed and the error names rl_enter_upi.
     * scannerBar is not looked up at all.
     */
    @NonNull
    public static ActivityDecoderForUpiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_gallery;
            ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivGallery == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ll_enter_upi;
            LinearLayout llEnterUpi = ViewBindings.findChildViewById(rootView, id);
            if (llEnterUpi == null) {
                break missingId;
            }

            id = R.id.qrdecoderview;
            QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
            if (qrdecoderview == null) {
                break missingId;
            }

            id = R.id.rl_enter_upi;
            RelativeLayout rlEnterUpi = ViewBindings.findChildViewById(rootView, id);
            if (rlEnterUpi == null) {
                break missingId;
            }

            id = R.id.scannerBar;
            ImageView scannerBar = ViewBindings.findChildViewById(rootView, id);
            if (scannerBar == null) {
                break missingId;
            }

            // Reached only after all six views are found. The unchecked cast assumes the layout
            // root is a RelativeLayout.
            return new ActivityDecoderForUpiBinding((RelativeLayout) rootView, ivGallery, ivScan,
                    llEnterUpi, qrdecoderview, rlEnterUpi, scannerBar);
        }
        // Resolves the failing numeric id to its resource name so the error message below can
        // identify it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
