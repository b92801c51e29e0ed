/*
 * Binds the activity_to_clock layout to eighteen typed views under a LinearLayout root: an edit
 * text, image views, several linear layouts, a frame layout, a recycler view, text views and a
 * nested header binding. inflate builds the tree and passes its root to bind, which looks up each
 * id in a fixed order and throws with the resource name of the first one absent. Field names do
 * not always match view ids or types; for example, the view with id clear_video is bound through a
 * header binding class and stored as clearVideo. The layout and ids come from an R class imported
 * from a library package.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityToClockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Despite its tv prefix this is a FrameLayout, found by id tv_clock_play.
   */
  @NonNull
  public final FrameLayout tvClockPlay;

  @NonNull
  public final ImageView imageView;

  /**
   * An ImageView, found by id tv_submit.
   */
  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final ImageView tvAddVideo;

  @NonNull
  public final LinearLayout iconPanel;

  @NonNull
  public final LinearLayout rlTheme;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llCheckInInfo;

  @NonNull
  public final LinearLayout llCheckInInfoTitle;

  /**
   * Nested binding built from the view with id clear_video, using the same header binding class as
   * includeHeader in the study rank binding.
   */
  @NonNull
  public final LayoutHeaderTransBindingBinding clearVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView tvCheckWords;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvWordsDo;

  /**
   * Looked up last, by id tv_add_img, even though it is an ImageView like tvSubmit and tvAddVideo.
   */
  @NonNull
  public final ImageView tvAddImg;

  /**
   * Several parameters share a type (five TextViews, five LinearLayouts, four ImageViews), so
   * swapping two arguments still compiles but puts views in the wrong fields; bind passes them in
   * field order.
   */
  public ActivityToClockBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout tvClockPlay, @NonNull ImageView imageView, @NonNull ImageView tvSubmit,
      @NonNull ImageView tvAddVideo, @NonNull LinearLayout iconPanel,
      @NonNull LinearLayout rlTheme, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout llCheckInInfo, @NonNull LinearLayout llCheckInInfoTitle,
      @NonNull LayoutHeaderTransBindingBinding clearVideo, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyTv, @NonNull TextView tvCheckWords,
      @NonNull TextView txtDesc, @NonNull TextView tv1,
      @NonNull TextView tvWordsDo, @NonNull ImageView tvAddImg) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvClockPlay = tvClockPlay;
    this.imageView = imageView;
    this.tvSubmit = tvSubmit;
    this.tvAddVideo = tvAddVideo;
    this.iconPanel = iconPanel;
    this.rlTheme = rlTheme;
    this.linearLayout1 = linearLayout1;
    this.llCheckInInfo = llCheckInInfo;
    this.llCheckInInfoTitle = llCheckInInfoTitle;
    this.clearVideo = clearVideo;
    this.recyclerView = recyclerView;
    this.emptyTv = emptyTv;
    this.tvCheckWords = tvCheckWords;
    this.txtDesc = txtDesc;
    this.tv1 = tv1;
    this.tvWordsDo = tvWordsDo;
    this.tvAddImg = tvAddImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's root view, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_to_clock, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToClockBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: if editText and tv_add_img are both missing, the
      // message names editText.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // A FrameLayout is expected under this id; a view of another type fails with a
      // ClassCastException at this assignment.
      id = R.id.tv_clock_play;
      FrameLayout tvClockPlay = rootView.findViewById(id);
      if (tvClockPlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ImageView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      ImageView tvAddVideo = rootView.findViewById(id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      LinearLayout iconPanel = rootView.findViewById(id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.rl_theme;
      LinearLayout rlTheme = rootView.findViewById(id);
      if (rlTheme == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.llCheckInInfo;
      LinearLayout llCheckInInfo = rootView.findViewById(id);
      if (llCheckInInfo == null) {
        break missingId;
      }

      id = R.id.llCheckInInfoTitle;
      LinearLayout llCheckInInfoTitle = rootView.findViewById(id);
      if (llCheckInInfoTitle == null) {
        break missingId;
      }

      id = R.id.clear_video;
      View clearVideo = rootView.findViewById(id);
      if (clearVideo == null) {
        break missingId;
      }
      // The local keeps the name binding_includeHeader, but the object ends up in the clearVideo
      // field; the header view is bound before recyclerView is looked up.
      LayoutHeaderTransBindingBinding binding_includeHeader = LayoutHeaderTransBindingBinding.bind(clearVideo);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.tvCheckWords;
      TextView tvCheckWords = rootView.findViewById(id);
      if (tvCheckWords == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvWordsDo;
      TextView tvWordsDo = rootView.findViewById(id);
      if (tvWordsDo == null) {
        break missingId;
      }

      id = R.id.tv_add_img;
      ImageView tvAddImg = rootView.findViewById(id);
      if (tvAddImg == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityToClockBinding((LinearLayout) rootView, editText, tvClockPlay, imageView, tvSubmit,
          tvAddVideo, iconPanel, rlTheme, linearLayout1, llCheckInInfo, llCheckInInfoTitle,
          binding_includeHeader, recyclerView, emptyTv, tvCheckWords, txtDesc,
          tv1, tvWordsDo, tvAddImg);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
