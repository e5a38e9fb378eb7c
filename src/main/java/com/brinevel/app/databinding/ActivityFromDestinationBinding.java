/*
 * Holds typed references to the views of the activity_from_destination layout: an EditText, a
 * RelativeLayout, a RecyclerView and a SwipeRefreshLayout under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind looks up the four views by id in order and throws
 * NullPointerException with the name of the first one missing, so only a complete set reaches the
 * constructor.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityFromDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAirport;

  /**
   * The androidx SwipeRefreshLayout; bind requires the swipe_city view to be of this type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeCity;

  private ActivityFromDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvAirport, @NonNull SwipeRefreshLayout swipeCity) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.rlSearch = rlSearch;
    this.rvAirport = rvAirport;
    this.swipeCity = swipeCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFromDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFromDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_from_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing ed_search, rl_search, rv_airport and swipe_city;
   * the cast in the return fails for any other root type.
   */
  @NonNull
  public static ActivityFromDestinationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_airport;
      RecyclerView rvAirport = ViewBindings.findChildViewById(rootView, id);
      if (rvAirport == null) {
        break missingId;
      }

      id = R.id.swipe_city;
      SwipeRefreshLayout swipeCity = ViewBindings.findChildViewById(rootView, id);
      if (swipeCity == null) {
        break missingId;
      }

      return new ActivityFromDestinationBinding((RelativeLayout) rootView, edSearch, rlSearch,
          rvAirport, swipeCity);
    }
    // id is the one that just failed to resolve, so the message names the first of the four ids
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
