/*
 * Holds typed references to the views of the activity_about_us layout, a RelativeLayout root with
 * four named descendants, among them a SwipeRefreshLayout. inflate builds the tree and passes its
 * root to bind. bind resolves each id in turn and builds the object only when all four are
 * present; otherwise it throws a NullPointerException carrying the name of the first missing id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this view, which callers use
   * as the screen's content.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llAbout;

  public final SwipeRefreshLayout swiperefreshAbout;

  public final TextView textviewAbout;

  public final TextView textviewMessage;

  private ActivityAboutUsBinding(RelativeLayout rootView, LinearLayout llAbout,
      SwipeRefreshLayout swiperefreshAbout, TextView textviewAbout,
      TextView textviewMessage) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.swiperefreshAbout = swiperefreshAbout;
    this.textviewAbout = textviewAbout;
    this.textviewMessage = textviewMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached inside LayoutInflater.inflate, so the value returned is always
   * the layout root. A true attachToParent adds that root to parent afterwards and requires parent
   * to be non-null.
   */
  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks through nested descendants too, so these views need not be direct
   * children of the root. Example: if textview_about is missing, ll_about and swiperefresh_about
   * are found, id is left at R.id.textview_about, and textview_message is never looked up.
   */
  public static ActivityAboutUsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.swiperefresh_about;
      SwipeRefreshLayout swiperefreshAbout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshAbout == null) {
        break missingId;
      }

      id = R.id.textview_about;
      TextView textviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textviewAbout == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout,
      // even when all four views were found.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, llAbout, swiperefreshAbout,
          textviewAbout, textviewMessage);
    }
    // getResourceName resolves the failing id to its full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
