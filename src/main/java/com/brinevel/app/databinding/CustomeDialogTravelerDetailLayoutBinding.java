/*
 * Gives typed access to the fourteen required views of the custome_dialog_traveler_detail_layout
 * layout, whose root is a CardView. The two inflate overloads expand the layout and hand its root
 * to bind. bind looks up each child by ID in the order the fields are declared. It builds the
 * binding only if every lookup succeeds, and otherwise throws with the resource name of the first
 * ID that was not found. Fields are final, so a binding always refers to the same view tree.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class CustomeDialogTravelerDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivAdltAdd;

  @NonNull
  public final ImageView ivAdltMinus;

  @NonNull
  public final ImageView ivChilAdd;

  @NonNull
  public final ImageView ivChilMinus;

  @NonNull
  public final ImageView ivInfantAdd;

  @NonNull
  public final ImageView ivInfantMinus;

  @NonNull
  public final TextView tvAdlt;

  @NonNull
  public final TextView tvAdltCount;

  @NonNull
  public final TextView tvChilCount;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvInfant;

  @NonNull
  public final TextView tvInfantCount;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CustomeDialogTravelerDetailLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btCancel, @NonNull Button btOk, @NonNull ImageView ivAdltAdd,
      @NonNull ImageView ivAdltMinus, @NonNull ImageView ivChilAdd, @NonNull ImageView ivChilMinus,
      @NonNull ImageView ivInfantAdd, @NonNull ImageView ivInfantMinus, @NonNull TextView tvAdlt,
      @NonNull TextView tvAdltCount, @NonNull TextView tvChilCount, @NonNull TextView tvChildren,
      @NonNull TextView tvInfant, @NonNull TextView tvInfantCount) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.ivAdltAdd = ivAdltAdd;
    this.ivAdltMinus = ivAdltMinus;
    this.ivChilAdd = ivChilAdd;
    this.ivChilMinus = ivChilMinus;
    this.ivInfantAdd = ivInfantAdd;
    this.ivInfantMinus = ivInfantMinus;
    this.tvAdlt = tvAdlt;
    this.tvAdltCount = tvAdltCount;
    this.tvChilCount = tvChilCount;
    this.tvChildren = tvChildren;
    this.tvInfant = tvInfant;
    this.tvInfantCount = tvInfantCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogTravelerDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogTravelerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params for the root. Attaching
    // is not passed to the inflater and is handled by the next step instead.
    View root = inflater.inflate(R.layout.custome_dialog_traveler_detail_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogTravelerDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed view. For
    // example, if tv_children is the only view absent, the eleven lookups before it succeed and
    // the error reports R.id.tv_children.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches below rootView, and its generic result is cast to Button on
      // assignment. A view with this ID but another class therefore throws ClassCastException
      // instead of yielding null.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_adlt_add;
      ImageView ivAdltAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdltAdd == null) {
        break missingId;
      }

      id = R.id.iv_adlt_minus;
      ImageView ivAdltMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdltMinus == null) {
        break missingId;
      }

      id = R.id.iv_chil_add;
      ImageView ivChilAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivChilAdd == null) {
        break missingId;
      }

      id = R.id.iv_chil_minus;
      ImageView ivChilMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivChilMinus == null) {
        break missingId;
      }

      id = R.id.iv_infant_add;
      ImageView ivInfantAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivInfantAdd == null) {
        break missingId;
      }

      id = R.id.iv_infant_minus;
      ImageView ivInfantMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfantMinus == null) {
        break missingId;
      }

      id = R.id.tv_adlt;
      TextView tvAdlt = ViewBindings.findChildViewById(rootView, id);
      if (tvAdlt == null) {
        break missingId;
      }

      id = R.id.tv_adlt_count;
      TextView tvAdltCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdltCount == null) {
        break missingId;
      }

      id = R.id.tv_chil_count;
      TextView tvChilCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChilCount == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_infant;
      TextView tvInfant = ViewBindings.findChildViewById(rootView, id);
      if (tvInfant == null) {
        break missingId;
      }

      id = R.id.tv_infant_count;
      TextView tvInfantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantCount == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the inflated root to be
      // a CardView and throws ClassCastException otherwise.
      return new CustomeDialogTravelerDetailLayoutBinding((CardView) rootView, btCancel, btOk,
          ivAdltAdd, ivAdltMinus, ivChilAdd, ivChilMinus, ivInfantAdd, ivInfantMinus, tvAdlt,
          tvAdltCount, tvChilCount, tvChildren, tvInfant, tvInfantCount);
    }
    // getResourceName resolves the integer ID to its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one absent ID appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
