/*
 * Binds a detail screen that pairs a player area with a list, exposing the RecyclerView, an
 * empty-state TextView and a nested LayoutSuperPlayerBinding on a LinearLayout root. bind walks
 * five required children in order. As it goes, it turns the two included layouts, includeHeader
 * and super_player, into nested bindings, and it throws at the first child that is absent.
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

public final class ActivityDianxueDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutSuperPlayerBinding superPlayer;

  @NonNull
  public final TextView emptyTv;

  /**
   * emptyTv and tvTitle are adjacent TextView parameters, so only their position in the call
   * decides which one lands in emptyTv.
   */
  public ActivityDianxueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding titleBar, @NonNull LayoutSuperPlayerBinding superPlayer,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.superPlayer = superPlayer;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianxueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianxueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dianxue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianxueDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header include is required. Its root is wrapped by LayoutHeaderBinding.bind only after
      // the null check, so a missing include is reported under includeHeader.
      id = R.id.includeHeader;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_titleBar = LayoutHeaderBinding.bind(titleBar);

      // Same pattern for the player include: its presence is checked first, then
      // LayoutSuperPlayerBinding.bind runs on the found root.
      id = R.id.super_player;
      View superPlayer = rootView.findViewById(id);
      if (superPlayer == null) {
        break missingId;
      }
      LayoutSuperPlayerBinding binding_superPlayer = LayoutSuperPlayerBinding.bind(superPlayer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // A TextView with ID txt_name must exist too; if it is absent, bind throws after the list
      // and empty view were already found.
      id = R.id.txt_name;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDianxueDetailBinding((LinearLayout) rootView, binding_titleBar,
          binding_superPlayer, recyclerView, emptyTv, tvTitle);
    }
    // Example: with includeHeader present but super_player missing, id equals R.id.super_player
    // when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
