/*
 * Binds the children of the bankdetailitem layout, whose root is a CardView, to typed fields so
 * callers can reach each child without repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind, or a caller hands a tree inflated elsewhere straight to bind. bind
 * looks up nine child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. A binding is returned only when every lookup succeeds,
 * and each field then keeps the same reference for the life of the binding.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, which means
 * every instance has passed the full lookup.
 */
public final class BankdetailitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewExpande;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final TextView textViewIfscode;

  @NonNull
  public final TextView textviewAccountname;

  @NonNull
  public final TextView textviewAccountno;

  @NonNull
  public final TextView textviewAccountnoInSmallLetter;

  @NonNull
  public final TextView textviewBankName;

  @NonNull
  public final TextView textviewBranch;

  private BankdetailitemBinding(@NonNull CardView rootView, @NonNull ImageView imageviewExpande,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlBank,
      @NonNull TextView textViewIfscode, @NonNull TextView textviewAccountname,
      @NonNull TextView textviewAccountno, @NonNull TextView textviewAccountnoInSmallLetter,
      @NonNull TextView textviewBankName, @NonNull TextView textviewBranch) {
    this.rootView = rootView;
    this.imageviewExpande = imageviewExpande;
    this.llDetail = llDetail;
    this.rlBank = rlBank;
    this.textViewIfscode = textViewIfscode;
    this.textviewAccountname = textviewAccountname;
    this.textviewAccountno = textviewAccountno;
    this.textviewAccountnoInSmallLetter = textviewAccountnoInSmallLetter;
    this.textviewBankName = textviewBankName;
    this.textviewBranch = textviewBranch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankdetailitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankdetailitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false. The inflater can then build layout
    // params from the parent, yet it still returns the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.bankdetailitem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankdetailitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that came back
    // null, and the views after it are never searched.
    missingId: {
      id = R.id.imageview_expande;
      ImageView imageviewExpande = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExpande == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.textView_ifscode;
      TextView textViewIfscode = ViewBindings.findChildViewById(rootView, id);
      if (textViewIfscode == null) {
        break missingId;
      }

      id = R.id.textview_accountname;
      TextView textviewAccountname = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountname == null) {
        break missingId;
      }

      id = R.id.textview_accountno;
      TextView textviewAccountno = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountno == null) {
        break missingId;
      }

      id = R.id.textview_accountno_in_small_letter;
      TextView textviewAccountnoInSmallLetter = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountnoInSmallLetter == null) {
        break missingId;
      }

      id = R.id.textview_bank_name;
      TextView textviewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankName == null) {
        break missingId;
      }

      id = R.id.textview_branch;
      TextView textviewBranch = ViewBindings.findChildViewById(rootView, id);
      if (textviewBranch == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast assumes the layout root is a
      // CardView and throws ClassCastException otherwise.
      return new BankdetailitemBinding((CardView) rootView, imageviewExpande, llDetail, rlBank,
          textViewIfscode, textviewAccountname, textviewAccountno, textviewAccountnoInSmallLetter,
          textviewBankName, textviewBranch);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // LinearLayout gives a name ending in id/ll_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException at bind time, so callers
    // need no try block and fail here instead of at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
