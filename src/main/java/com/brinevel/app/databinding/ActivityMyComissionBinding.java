/*
 * Binds three views of the activity_my__comission layout (a container, a list and a text view)
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves the ids in order and constructs the holder only when all of them exist. Otherwise it
 * throws with the first missing id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityMyComissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerviewComission;

  @NonNull
  public final TextView textviewMessag;

  /**
   * Only bind calls this, and only with views it has already checked, so the fields are never
   * null.
   */
  private ActivityMyComissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerviewComission,
      @NonNull TextView textviewMessag) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerviewComission = recyclerviewComission;
    this.textviewMessag = textviewMessag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyComissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its XML layout params go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout's own root. The parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my__comission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview_comission;
      RecyclerView recyclerviewComission = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComission == null) {
        break missingId;
      }

      id = R.id.textview_messag;
      TextView textviewMessag = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessag == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityMyComissionBinding((RelativeLayout) rootView, llTitle, recyclerviewComission,
          textviewMessag);
    }
    // If recyclerview_comission and textview_messag are both absent, id still holds
    // R.id.recyclerview_comission, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
