/*
 * Wraps the R.layout.custome_dialog_for_class layout, a CardView-rooted layout with a RadioGroup
 * and six RadioButtons, in an object with one final field per view. inflate builds the layout and
 * calls bind, which resolves all seven IDs and throws on the first one missing.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeDialogForClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBusiness;

  /**
   * Unlike the other rb fields, this one is a RadioGroup, not a RadioButton.
   */
  @NonNull
  public final RadioGroup rbClass;

  @NonNull
  public final RadioButton rbEconomy;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbPremiumBusiness;

  @NonNull
  public final RadioButton rbPremiumEconomy;

  /**
   * Called only from bind, once all seven views are found.
   */
  private CustomeDialogForClassBinding(@NonNull CardView rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbBusiness, @NonNull RadioGroup rbClass, @NonNull RadioButton rbEconomy,
      @NonNull RadioButton rbFirst, @NonNull RadioButton rbPremiumBusiness,
      @NonNull RadioButton rbPremiumEconomy) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbBusiness = rbBusiness;
    this.rbClass = rbClass;
    this.rbEconomy = rbEconomy;
    this.rbFirst = rbFirst;
    this.rbPremiumBusiness = rbPremiumBusiness;
    this.rbPremiumEconomy = rbPremiumEconomy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogForClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the CardView comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogForClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated CardView as the return value instead of parent. Attaching, if
    // requested, follows as a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.custome_dialog_for_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogForClassBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups follow alphabetical ID order, which is why the group rb_class is tried between
    // rb_business and rb_economy. id keeps the last ID tried, so a break reports exactly the first
    // one absent, such as rb_first when rb_all through rb_economy were found.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_business;
      RadioButton rbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbBusiness == null) {
        break missingId;
      }

      id = R.id.rb_class;
      RadioGroup rbClass = ViewBindings.findChildViewById(rootView, id);
      if (rbClass == null) {
        break missingId;
      }

      id = R.id.rb_economy;
      RadioButton rbEconomy = ViewBindings.findChildViewById(rootView, id);
      if (rbEconomy == null) {
        break missingId;
      }

      id = R.id.rb_first;
      RadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.rb_premium_business;
      RadioButton rbPremiumBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbPremiumBusiness == null) {
        break missingId;
      }

      id = R.id.rb_premium_economy;
      RadioButton rbPremiumEconomy = ViewBindings.findChildViewById(rootView, id);
      if (rbPremiumEconomy == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind was handed a view of another type.
      return new CustomeDialogForClassBinding((CardView) rootView, rbAll, rbBusiness, rbClass,
          rbEconomy, rbFirst, rbPremiumBusiness, rbPremiumEconomy);
    }
    // Reached only through a break. The resource name replaces the integer ID in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
