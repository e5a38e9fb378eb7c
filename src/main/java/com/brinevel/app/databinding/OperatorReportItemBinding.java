/*
 * Binds one operator_report_item card, giving typed access to a provider image and four text views
 * under a CardView root. The inflate overloads create the tree, optionally attach it, and always
 * finish in bind. bind resolves the five children in a fixed order and either returns a complete
 * binding or throws, naming the first absent one.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class OperatorReportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewProviderImage;

  @NonNull
  public final TextView tetxviewProviderName;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTotalProfit;

  /**
   * Only bind calls this, after all five lookups succeeded, so the public final fields are set
   * once and stay non-null.
   */
  private OperatorReportItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageviewProviderImage, @NonNull TextView tetxviewProviderName,
      @NonNull TextView textviewAmount, @NonNull TextView textviewStatus,
      @NonNull TextView textviewTotalProfit) {
    this.rootView = rootView;
    this.imageviewProviderImage = imageviewProviderImage;
    this.tetxviewProviderName = tetxviewProviderName;
    this.textviewAmount = textviewAmount;
    this.textviewStatus = textviewStatus;
    this.textviewTotalProfit = textviewTotalProfit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent without attaching; the card's root layout params
    // are then not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operator_report_item, parent, false);
    // Adding after a detached inflate keeps the flow identical for both flag values; a true flag
    // with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorReportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.imageview_provider_image;
      ImageView imageviewProviderImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProviderImage == null) {
        break missingId;
      }

      // The field and ID spell tetxview as they stand, so the layout must keep that same ID for
      // this lookup to succeed.
      id = R.id.tetxview_provider_name;
      TextView tetxviewProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tetxviewProviderName == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      id = R.id.textview_total_profit;
      TextView textviewTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalProfit == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose top element is another class throws
      // ClassCastException here.
      return new OperatorReportItemBinding((CardView) rootView, imageviewProviderImage,
          tetxviewProviderName, textviewAmount, textviewStatus, textviewTotalProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
