/*
 * Binds the detail layout: a FrameLayout root holding frames, an image, a play icon, panels, a
 * player view and several text views. inflate inflates R.layout.fragment_xuewei_detail and calls
 * bind. bind looks up each id in turn, throwing a NullPointerException that names the first one
 * missing. On success it constructs the binding, which keeps the root and fourteen of the views.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.ResizableImageView;
import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;

/**
 * When built through bind, every field refers to a view that was present in the layout, so none is
 * null.
 */
public final class FragmentXueweiDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Typed as the app's ResizableImageView, so the layout must use that class at R.id.img.
   */
  @NonNull
  public final ResizableImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout iconPanel;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final LinearLayout overlayPanel;

  /**
   * The app's HxlSuperPlayerView found at R.id.playerView; bind fails with ClassCastException if
   * another view class sits there.
   */
  @NonNull
  public final HxlSuperPlayerView playerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descriptionText;

  /**
   * iconImageView is required by bind() but not stored; imgPlay, a different view, is the one
   * kept.
   */
  public FragmentXueweiDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout leftFrame,
      @NonNull FrameLayout frameContent, @NonNull ResizableImageView img,
      @NonNull ImageView iconImageView, @NonNull ImageView imgPlay,
      @NonNull LinearLayout iconPanel, @NonNull LinearLayout infoPanel,
      @NonNull LinearLayout overlayPanel, @NonNull HxlSuperPlayerView playerView,
      @NonNull TextView titleText, @NonNull TextView iconText, @NonNull TextView departmentText,
      @NonNull TextView contentText, @NonNull TextView tagText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.frameContent = frameContent;
    this.img = img;
    this.imgPlay = imgPlay;
    this.iconPanel = iconPanel;
    this.infoPanel = infoPanel;
    this.overlayPanel = overlayPanel;
    this.playerView = playerView;
    this.titleText = titleText;
    this.iconText = iconText;
    this.departmentText = departmentText;
    this.contentText = contentText;
    this.tagText = tagText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXueweiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params, and added to parent
    // afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_xuewei_detail, parent, false);
    // Adding to a null parent fails, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXueweiDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Labeled block: each null lookup breaks out to the throw below, leaving id set to the failed
    // resource id.
    missingId: {
      id = R.id.leftFrame;
      FrameLayout leftFrame = (FrameLayout) rootView.findViewById(id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = (FrameLayout) rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.img;
      // findViewById covers rootView and its descendants; the cast narrows the result to the
      // custom image class.
      ResizableImageView img = (ResizableImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView iconImageView = (ImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = (ImageView) rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      LinearLayout iconPanel = (LinearLayout) rootView.findViewById(id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      LinearLayout infoPanel = (LinearLayout) rootView.findViewById(id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.overlayPanel;
      LinearLayout overlayPanel = (LinearLayout) rootView.findViewById(id);
      if (overlayPanel == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The player view must be found like any other view; without it bind throws even if every
      // text view is present.
      HxlSuperPlayerView playerView = (HxlSuperPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.titleText_4;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = (TextView) rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.departmentText;
      TextView departmentText = (TextView) rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // All lookups passed; the top view must be a FrameLayout, or this cast throws.
      return new FragmentXueweiDetailBinding((FrameLayout) rootView, leftFrame, frameContent,
          img, iconImageView, imgPlay, iconPanel, infoPanel, overlayPanel, playerView,
          titleText, iconText, departmentText, contentText, tagText, descriptionText);
    }
    // Example: a missing descriptionText leaves id at R.id.descriptionText, so the message names
    // "package:id/descriptionText". Earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
