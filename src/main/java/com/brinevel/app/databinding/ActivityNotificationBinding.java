/*
 * Gives typed access to the two views of the activity_notification layout: a RecyclerView and a
 * TextView. inflate creates the layout and delegates to bind, which finds both views by id or
 * throws naming the absent one. The root must be a RelativeLayout.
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

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewNotification;

  @NonNull
  public final TextView textviewMessage;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewNotification, @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.recyclerviewNotification = recyclerviewNotification;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below
    // so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. recyclerview_notification is checked before textview_message.
    missingId: {
      id = R.id.recyclerview_notification;
      RecyclerView recyclerviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNotification == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, recyclerviewNotification,
          textviewMessage);
    }
    // Reached only after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
