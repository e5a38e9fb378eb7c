/*
 * Binds the activity_decoder layout to typed fields: two ImageViews named ivScan and scannerBar, a
 * LinearLayout, a navigation icon, and a QRCodeReaderView from the qrcodereaderview library.
 * inflate creates the layout and calls bind. bind finds the five children by id in order and
 * throws, naming the first id it cannot find.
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

public final class ActivityDecoderBinding implements ViewBinding {
    /**
     * The RelativeLayout at the top of the layout. A root of a different type makes the cast in
     * bind throw.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llNameContact;

    @NonNull
    public final ImageView navBarIcon;

    /**
     * The QR reader view from the library. If the view with this id were of another class, the
     * assignment in bind would fail with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final QRCodeReaderView qrdecoderview;

    @NonNull
    public final ImageView scannerBar;

    /**
     * Only bind calls this, once all five views have been found.
     */
    private ActivityDecoderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScan,
            @NonNull LinearLayout llNameContact, @NonNull ImageView navBarIcon,
            @NonNull QRCodeReaderView qrdecoderview, @NonNull ImageView scannerBar) {
        this.rootView = rootView;
        this.ivScan = ivScan;
        this.llNameContact = llNameContact;
        this.navBarIcon = navBarIcon;
        this.qrdecoderview = qrdecoderview;
        this.scannerBar = scannerBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDecoderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDecoderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the returned view is the layout root that bind
        // expects. Attaching happens below only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_decoder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches ids in field order, and the id still held at the break is the one reported. For
     * example, a missing scannerBar is reported only after the first four lookups succeed.
     */
    @NonNull
    public static ActivityDecoderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ll_name_contact;
            LinearLayout llNameContact = ViewBindings.findChildViewById(rootView, id);
            if (llNameContact == null) {
                break missingId;
            }

            id = R.id.navBarIcon;
            ImageView navBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (navBarIcon == null) {
                break missingId;
            }

            id = R.id.qrdecoderview;
            QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
            if (qrdecoderview == null) {
                break missingId;
            }

            id = R.id.scannerBar;
            ImageView scannerBar = ViewBindings.findChildViewById(rootView, id);
            if (scannerBar == null) {
                break missingId;
            }

            return new ActivityDecoderBinding((RelativeLayout) rootView, ivScan, llNameContact,
                    navBarIcon, qrdecoderview, scannerBar);
        }
        // Looks up the readable name of the failing id, so the exception text names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
