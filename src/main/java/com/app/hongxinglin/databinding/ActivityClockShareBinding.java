/*
 * Gives typed access to views of the activity_clock_share layout: an image, a sharing row, a
 * bottom bar and three text views. bind looks up eight ids in order, including an included header
 * that it wraps in its own binding. It throws a NullPointerException naming the first missing id.
 * inflate builds the layout and passes its root to bind.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityClockShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linShare;

  /**
   * Bound from the bottomBar_2 id, not from an id named bottomBar.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Bound from share_text, the last id bind checks, so it is reported only when all seven earlier
   * lookups pass.
   */
  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyTv;

  /**
   * Stores references only; arguments must follow this positional order, which mirrors the lookup
   * order in bind.
   */
  public ActivityClockShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView logoImage,
      @NonNull LinearLayout linShare, @NonNull LayoutHeaderBindingBinding header,
      @NonNull RelativeLayout bottomBar, @NonNull TextView emptyTv,
      @NonNull TextView subtitleText, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.img = img;
    this.linShare = linShare;
    this.bottomBar = bottomBar;
    this.emptyTv = emptyTv;
    this.subtitleText = subtitleText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the inflated view stays detached until the check
    // below.
    View root = inflater.inflate(R.layout.activity_clock_share, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id set to that view; with img and share_text
    // both missing, img is the one named.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = rootView.findViewById(R.id.logoImage);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.linShare;
      LinearLayout linShare = rootView.findViewById(R.id.linShare);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      // Anything the nested bind throws exits here, before bottomBar_2, emptyTv and the two text
      // ids are checked.
      LayoutHeaderBindingBinding headerBinding = LayoutHeaderBindingBinding.bind(header);

      id = R.id.bottomBar_2;
      RelativeLayout bottomBar = rootView.findViewById(R.id.bottomBar_2);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = rootView.findViewById(R.id.emptyTv);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      // Passing id rather than the constant keeps the looked-up and reported id the same.
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout then raises
      // ClassCastException.
      return new ActivityClockShareBinding((LinearLayout) rootView, img, logoImage,
          linShare, headerBinding, bottomBar, emptyTv, subtitleText, shareText);
    }
    // The numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
