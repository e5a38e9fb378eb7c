/*
 * Binds the inflated activity_splash layout and exposes its two TextViews as final public fields.
 * Either inflate overload passes the root to bind, which finds both views by id and throws naming
 * the first one absent. The root must be a RelativeLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textviewCopyright;

  @NonNull
  public final TextView textviewNameVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textviewCopyright, @NonNull TextView textviewNameVersion) {
    this.rootView = rootView;
    this.textviewCopyright = textviewCopyright;
    this.textviewNameVersion = textviewNameVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up textview_copyright first, then textview_name_version. For example, if only the second
   * is missing, id holds R.id.textview_name_version at the break and the message names it.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.textview_copyright;
      TextView textviewCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textviewCopyright == null) {
        break missingId;
      }

      id = R.id.textview_name_version;
      TextView textviewNameVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewNameVersion == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would still compile and bind each field to
      // the other view.
      return new ActivitySplashBinding((RelativeLayout) rootView, textviewCopyright,
          textviewNameVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
