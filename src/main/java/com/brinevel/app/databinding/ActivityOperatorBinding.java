/*
 * Gives typed access to the four views of the activity_operator layout: a search EditText, its
 * LinearLayout, a RecyclerView list and a ShimmerFrameLayout. inflate creates the layout and
 * passes the root to bind. bind resolves each view by id in declaration order and constructs the
 * binding only when all four exist; otherwise it throws with the name of the first missing id. The
 * root is expected to be a RelativeLayout.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinevel.app.R;

public final class ActivityOperatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerviewBankList;

  /**
   * A ShimmerFrameLayout from the Shimmer library, bound like the platform views; bind checks it
   * only by id, with no extra handling.
   */
  @NonNull
  public final ShimmerFrameLayout sflSearch;

  private ActivityOperatorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittextSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerviewBankList, @NonNull ShimmerFrameLayout sflSearch) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.llSearch = llSearch;
    this.recyclerviewBankList = recyclerviewBankList;
    this.sflSearch = sflSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView returns the inflated root even
    // when a parent is supplied. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: edittext_search, ll_search, recyclerview_bank_list, sfl_search. Because id
    // is set before each lookup, the break path always reports the lookup that failed.
    missingId: {
      id = R.id.edittext_search;
      EditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_bank_list;
      RecyclerView recyclerviewBankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBankList == null) {
        break missingId;
      }

      id = R.id.sfl_search;
      ShimmerFrameLayout sflSearch = ViewBindings.findChildViewById(rootView, id);
      if (sflSearch == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be that type; otherwise
      // ClassCastException is thrown here instead of the missing-view exception.
      return new ActivityOperatorBinding((RelativeLayout) rootView, edittextSearch, llSearch,
          recyclerviewBankList, sflSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
