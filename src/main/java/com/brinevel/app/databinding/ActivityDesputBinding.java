/*
 * Wraps the activity_desput layout in an object holding typed view references. inflate builds the
 * view tree, then bind looks up the RecyclerView and the TextView by ID below the root and hands
 * them to the private constructor. A returned instance holds all three views non-null, and a
 * missing ID throws instead.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityDesputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDispute;

  @NonNull
  public final TextView tvMessage;

  private ActivityDesputBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewDispute, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.recyclerviewDispute = recyclerviewDispute;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // instead of the new root that bind needs. Passing parent still gives the root its layout
    // params, and if attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_desput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view; with tv_message absent, the message names tv_message.
    missingId: {
      id = R.id.recyclerview_dispute;
      RecyclerView recyclerviewDispute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDispute == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityDesputBinding((RelativeLayout) rootView, recyclerviewDispute, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
