/*
 * Binds the review screen layout, which holds a success branch (an ImageView, a message container
 * and a review text) and a failure branch (a RelativeLayout, a message container and a failure
 * text), plus exit and transaction buttons. inflate builds the tree and passes its root to bind;
 * bind finds all eight children by id before the private constructor stores them. Nothing here
 * chooses which branch is shown; callers read and change both sets of views through the public
 * fields.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonTransactionReceept;

  /**
   * Declared as a RelativeLayout, not an ImageView, so the view with this id must be a
   * RelativeLayout and callers get RelativeLayout methods; it differs from imageViewSuccess, which
   * is an ImageView.
   */
  @NonNull
  public final RelativeLayout imageViewFailure;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final RelativeLayout rlContainFailureMessage;

  @NonNull
  public final RelativeLayout rlContainSuccessMessage;

  @NonNull
  public final TextView textViewFailureReview;

  @NonNull
  public final TextView textViewReview;

  /**
   * The argument order in bind must match these parameters; the three RelativeLayout parameters
   * and the two TextView parameters can be swapped without a compile error.
   */
  private ActivityReviewBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonExit,
      @NonNull Button buttonTransactionReceept, @NonNull RelativeLayout imageViewFailure,
      @NonNull ImageView imageViewSuccess, @NonNull RelativeLayout rlContainFailureMessage,
      @NonNull RelativeLayout rlContainSuccessMessage, @NonNull TextView textViewFailureReview,
      @NonNull TextView textViewReview) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonTransactionReceept = buttonTransactionReceept;
    this.imageViewFailure = imageViewFailure;
    this.imageViewSuccess = imageViewSuccess;
    this.rlContainFailureMessage = rlContainFailureMessage;
    this.rlContainSuccessMessage = rlContainSuccessMessage;
    this.textViewFailureReview = textViewFailureReview;
    this.textViewReview = textViewReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the layout root comes back; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_exit;
      // Searches below rootView only and checks ids alphabetically, so when both button_exit and
      // textView_review are missing, the exception names button_exit.
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_transaction_receept;
      Button buttonTransactionReceept = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionReceept == null) {
        break missingId;
      }

      id = R.id.imageView_failure;
      // A view under this id that is not a RelativeLayout fails here with ClassCastException, not
      // with the missing-view exception.
      RelativeLayout imageViewFailure = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFailure == null) {
        break missingId;
      }

      id = R.id.imageView_success;
      ImageView imageViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      id = R.id.rl_contain_failure_message;
      RelativeLayout rlContainFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlContainFailureMessage == null) {
        break missingId;
      }

      id = R.id.rl_contain_success_message;
      RelativeLayout rlContainSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlContainSuccessMessage == null) {
        break missingId;
      }

      id = R.id.textView_failure_review;
      TextView textViewFailureReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReview == null) {
        break missingId;
      }

      id = R.id.textView_review;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityReviewBinding((RelativeLayout) rootView, buttonExit,
          buttonTransactionReceept, imageViewFailure, imageViewSuccess, rlContainFailureMessage,
          rlContainSuccessMessage, textViewFailureReview, textViewReview);
    }
    // Turns the failing id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
