/*
 * Wraps the welcome_slide8 layout, exposing its RelativeLayout root and the LinearLayout with id
 * imageLl as fields. Callers either inflate it, which creates the tree and then calls bind, or
 * call bind directly on an existing tree. In both cases, bind throws if imageLl is missing.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class WelcomeSlide8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageLl;

  private WelcomeSlide8Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageLl) {
    this.rootView = rootView;
    this.imageLl = imageLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_slide8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, control breaks out of this block to the throw below, and id still names
    // the view that was looked up; the root must be a RelativeLayout.
    missingId: {
      id = R.id.imageLl;
      LinearLayout imageLl = ViewBindings.findChildViewById(rootView, id);
      if (imageLl == null) {
        break missingId;
      }

      return new WelcomeSlide8Binding((RelativeLayout) rootView, imageLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
