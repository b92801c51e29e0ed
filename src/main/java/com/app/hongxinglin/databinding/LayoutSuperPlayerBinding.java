/*
 * Binds a player layout whose FrameLayout root contains two ImageViews and an HxlSuperPlayerView,
 * and exposes only the player view. bind first casts the root, then looks up the three children. A
 * missing child throws a NullPointerException naming its id, and a child of the wrong class throws
 * ClassCastException at its cast.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;

  public final class LayoutSuperPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HxlSuperPlayerView playerView;

  public LayoutSuperPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerLayout, @NonNull ImageView errorIv, @NonNull ImageView coverIv,
      @NonNull HxlSuperPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a FrameLayout fails here before any id is
      // checked.
      FrameLayout playerLayout = (FrameLayout) rootView;

      id = R.id.imgCover;
      ImageView errorIv = (ImageView) rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView coverIv = (ImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.playerView;
      HxlSuperPlayerView playerView = (HxlSuperPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The two ImageViews are required for bind to succeed but are not stored; callers reach them
      // through getRoot().
      return new LayoutSuperPlayerBinding((FrameLayout) rootView, playerLayout, errorIv, coverIv,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
