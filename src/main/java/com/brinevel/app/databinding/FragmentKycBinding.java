/*
 * Binds the fragment_kyc layout to typed fields, so callers reach its 23 child views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required child by id, stops at the first one that is absent, and otherwise passes all
 * of them to the private constructor. The object holds only final references, so it reflects one
 * view tree for its whole lifetime, and a new tree needs a fresh inflate or bind. getRoot returns
 * the root that bind cast to LinearLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * Every field is public final and set once in the constructor, so a held binding keeps pointing at
 * views of the tree it was bound to, even after that tree is detached.
 */
public final class FragmentKycBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddressProof;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btGst;

  @NonNull
  public final Button btPan;

  @NonNull
  public final Button btPhoto;

  @NonNull
  public final Button btShop;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrev;

  @NonNull
  public final ImageView ivAddressProof;

  @NonNull
  public final ImageView ivCancelCheck;

  @NonNull
  public final ImageView ivGstRegistration;

  @NonNull
  public final ImageView ivPanPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivShopPhoto;

  /**
   * ib_next, ib_prev and rl_pre_next are also required by FragmentPersonalInfoBinding, so both
   * layouts must keep these ids.
   */
  @NonNull
  public final RelativeLayout rlPreNext;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCancelCheck;

  @NonNull
  public final TextView tvPanPhoto;

  private FragmentKycBinding(@NonNull LinearLayout rootView, @NonNull Button btAddressProof,
      @NonNull Button btCancel, @NonNull Button btGst, @NonNull Button btPan,
      @NonNull Button btPhoto, @NonNull Button btShop, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPrev, @NonNull ImageView ivAddressProof,
      @NonNull ImageView ivCancelCheck, @NonNull ImageView ivGstRegistration,
      @NonNull ImageView ivPanPhoto, @NonNull ImageView ivPhoto, @NonNull ImageView ivShopPhoto,
      @NonNull RelativeLayout rlPreNext, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvCancelCheck, @NonNull TextView tvPanPhoto) {
    this.rootView = rootView;
    this.btAddressProof = btAddressProof;
    this.btCancel = btCancel;
    this.btGst = btGst;
    this.btPan = btPan;
    this.btPhoto = btPhoto;
    this.btShop = btShop;
    this.ibNext = ibNext;
    this.ibPrev = ibPrev;
    this.ivAddressProof = ivAddressProof;
    this.ivCancelCheck = ivCancelCheck;
    this.ivGstRegistration = ivGstRegistration;
    this.ivPanPhoto = ivPanPhoto;
    this.ivPhoto = ivPhoto;
    this.ivShopPhoto = ivShopPhoto;
    this.rlPreNext = rlPreNext;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCancelCheck = tvCancelCheck;
    this.tvPanPhoto = tvPanPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's XML layout params are not
    // applied and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with parent used only to build layout params; with true
    // the inflater would return parent instead of the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_kyc, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the missing
    // view for the error below.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path, and the block returns
    // only when every lookup succeeds.
    missingId: {
      // Lookups run in declaration order and stop at the first missing id. For example, if bt_gst
      // is absent, bt_address_proof and bt_cancel were found, id equals R.id.bt_gst, and nothing
      // after it is searched.
      id = R.id.bt_address_proof;
      Button btAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (btAddressProof == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_gst;
      Button btGst = ViewBindings.findChildViewById(rootView, id);
      if (btGst == null) {
        break missingId;
      }

      id = R.id.bt_pan;
      Button btPan = ViewBindings.findChildViewById(rootView, id);
      if (btPan == null) {
        break missingId;
      }

      id = R.id.bt_photo;
      Button btPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.bt_shop;
      Button btShop = ViewBindings.findChildViewById(rootView, id);
      if (btShop == null) {
        break missingId;
      }

      id = R.id.ib_next;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_prev;
      ImageButton ibPrev = ViewBindings.findChildViewById(rootView, id);
      if (ibPrev == null) {
        break missingId;
      }

      id = R.id.iv_address_proof;
      ImageView ivAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressProof == null) {
        break missingId;
      }

      id = R.id.iv_cancel_check;
      ImageView ivCancelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCheck == null) {
        break missingId;
      }

      id = R.id.iv_gst_registration;
      ImageView ivGstRegistration = ViewBindings.findChildViewById(rootView, id);
      if (ivGstRegistration == null) {
        break missingId;
      }

      id = R.id.iv_pan_photo;
      ImageView ivPanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPanPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_shop_photo;
      ImageView ivShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPhoto == null) {
        break missingId;
      }

      id = R.id.rl_pre_next;
      RelativeLayout rlPreNext = ViewBindings.findChildViewById(rootView, id);
      if (rlPreNext == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_check;
      TextView tvCancelCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCheck == null) {
        break missingId;
      }

      id = R.id.tv_pan_photo;
      TextView tvPanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPanPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // because the lookups above never check the root's own type.
      return new FragmentKycBinding((LinearLayout) rootView, btAddressProof, btCancel, btGst, btPan,
          btPhoto, btShop, ibNext, ibPrev, ivAddressProof, ivCancelCheck, ivGstRegistration,
          ivPanPhoto, ivPhoto, ivShopPhoto, rlPreNext, tv1, tv2, tv3, tv4, tv5, tv6, tvCancelCheck,
          tvPanPhoto);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
