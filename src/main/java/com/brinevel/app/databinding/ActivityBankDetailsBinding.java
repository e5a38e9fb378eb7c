/*
 * Binds the activity_bank__details layout, whose LinearLayout root has one required child, the
 * RecyclerView recyclerviewBankList. inflate builds the tree, and bind looks up that single id.
 * bind returns a binding, or throws NullPointerException with the id's resource name when the
 * child is absent.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevel.app.R;

public final class ActivityBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewBankList;

  private ActivityBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewBankList) {
    this.rootView = rootView;
    this.recyclerviewBankList = recyclerviewBankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards means root is always the layout's own
    // LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.activity_bank__details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_bank_list;
      RecyclerView recyclerviewBankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBankList == null) {
        break missingId;
      }

      // With only one lookup, id can hold nothing but recyclerview_bank_list when the exception
      // below is thrown.
      return new ActivityBankDetailsBinding((LinearLayout) rootView, recyclerviewBankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
