/*
 * Binds the activity_switch_account layout to typed fields: a nested binding for the included
 * header, a recycler view and an add-account text view under a LinearLayout root. inflate creates
 * the tree and forwards its root to bind, which checks the three ids in order and, on the first
 * miss, throws with that id's resource name. The layout and ids resolve through an R class
 * imported from a library package, not the app's own.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBindingBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddAccount;

  public ActivitySwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBindingBinding includeHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddAccount) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    // attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeHeader;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header view is wrapped by its own binding before recyclerView is looked up, so the
      // order of checks is includeHeader, recyclerView, tvAddAccount.
      LayoutHeaderBindingBinding binding_includeHeader = LayoutHeaderBindingBinding.bind(includeHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySwitchAccountBinding((LinearLayout) rootView, binding_includeHeader,
          recyclerView, tvAddAccount);
    }
    // id holds the id whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
