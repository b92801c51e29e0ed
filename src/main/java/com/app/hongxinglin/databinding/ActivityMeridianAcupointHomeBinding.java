/*
 * Holds typed references to the views of the meridian acupoint home layout, so callers read public
 * fields instead of searching the view tree. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * instance only when all of them are found. The first absent view ends the lookup with an
 * exception naming its ID.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.MeridianIndexView;
import com.baijiayun.liveuiee.R;

/**
 * Wrapper class for accessing validated views of a layout.
 */
public final class ActivityMeridianAcupointHomeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MeridianIndexView meridianIndex;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Only assigns the views and does no lookup or null check of its own; bind is the path that
   * guarantees each view is non-null.
   */
  public ActivityMeridianAcupointHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MeridianIndexView meridianIndex, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull LayoutHeaderBindingBinding headerBinding,
      @NonNull RecyclerView recyclerView, @NonNull TextView labelOne, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.meridianIndex = meridianIndex;
    this.image = image;
    this.container = container;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeridianAcupointHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the root gets no layout params from a
    // parent and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeridianAcupointHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_meridian_acupoint_home, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeridianAcupointHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the first one missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // only a full set of views reaches the constructor.
    missingId: {
      id = R.id.meridianIndex;
      MeridianIndexView meridianIndex = (MeridianIndexView) rootView.findViewById(id);
      if (meridianIndex == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The container field is read from the container_2 ID, so an absent container is reported
      // under that name.
      id = R.id.container_2;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Fetched as a plain View because only the header's binding class is needed; that class then
      // wraps the view.
      View headerBinding = rootView.findViewById(id);
      if (headerBinding == null) {
        break missingId;
      }
      LayoutHeaderBindingBinding binding_headerBinding = LayoutHeaderBindingBinding.bind(headerBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = (TextView) rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // Every view here has passed its null check; the cast still requires the root to be a
      // LinearLayout.
      return new ActivityMeridianAcupointHomeBinding((LinearLayout) rootView, meridianIndex, image,
          container, binding_headerBinding, recyclerView, labelOne, text2, text3, text4);
    }
    // getResourceName turns the numeric ID into its full resource name, for example the image ID
    // when the image view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
