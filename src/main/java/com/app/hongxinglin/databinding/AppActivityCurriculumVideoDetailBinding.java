/*
 * Binds the curriculum video detail layout: a player view, a switch button, a coordinator, a cover
 * image, a list and curriculum texts, plus two included layouts with their own bindings. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up each required id in
 * order and wraps each include in its nested binding as soon as the include view is found. It
 * constructs the instance only after every lookup succeeds. The first missing id makes bind throw
 * a NullPointerException naming it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;

/**
 * View binding that holds the child views of the curriculum video detail layout.
 */
public final class AppActivityCurriculumVideoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSwitchPlayer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView curriculumViewImage;

  /**
   * Nested bottom-bar binding for the view under the include id.
   */
  @NonNull
  public final LayoutContentBottomBarBinding include;

  /**
   * Holds the LinearLayout found under the curriculumVideoContentLayout id; the field name differs
   * from the id.
   */
  @NonNull
  public final LinearLayout mLayout1;

  /**
   * Nested header binding for the view under the includeHeader id.
   */
  @NonNull
  public final LayoutHeaderDetailBindingBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The player is the app's HxlSuperPlayerView, so the layout must declare that class under
   * superVodPlayerView or the typed findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final HxlSuperPlayerView superVodPlayerView;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvCurriculumTime;

  @NonNull
  public final TextView tvCurriculumTimes;

  public AppActivityCurriculumVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSwitchPlayer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout curriculumVideoLayout, @NonNull ImageView curriculumViewImage,
      @NonNull LayoutContentBottomBarBinding include,
      @NonNull LinearLayout curriculumVideoContentLayout,
      @NonNull LayoutHeaderDetailBindingBinding includeHeader, @NonNull RecyclerView recyclerView,
      @NonNull HxlSuperPlayerView superVodPlayerView, @NonNull TextView tvCurriculumName,
      @NonNull TextView tvCurriculumTime, @NonNull TextView tvCurriculumTimes) {
    this.rootView = rootView;
    this.btnSwitchPlayer = btnSwitchPlayer;
    this.coordinatorLayout = coordinatorLayout;
    this.curriculumViewImage = curriculumViewImage;
    this.include = include;
    // The content layout argument is stored under the field name mLayout1.
    this.mLayout1 = curriculumVideoContentLayout;
    this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
    this.superVodPlayerView = superVodPlayerView;
    this.tvCurriculumName = tvCurriculumName;
    this.tvCurriculumTime = tvCurriculumTime;
    this.tvCurriculumTimes = tvCurriculumTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCurriculumVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCurriculumVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_activity_curriculum_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCurriculumVideoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A null result breaks out of this block with id on the failing id, so the code after it names
    // exactly that view. A missing superVodPlayerView, for example, reports
    // R.id.superVodPlayerView.
    missingId: {
      id = R.id.btn_switch_player;
      TextView btnSwitchPlayer = rootView.findViewById(id);
      if (btnSwitchPlayer == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FrameLayout curriculumVideoLayout = rootView.findViewById(id);
      if (curriculumVideoLayout == null) {
        break missingId;
      }

      id = R.id.curriculumViewImage;
      ImageView curriculumViewImage = rootView.findViewById(id);
      if (curriculumViewImage == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The bottom bar's binding is built right after its include is found; despite the local
      // name, it becomes the include field.
      LayoutContentBottomBarBinding binding_mLayout = LayoutContentBottomBarBinding.bind(include);

      id = R.id.curriculumVideoContentLayout;
      LinearLayout curriculumVideoContentLayout = rootView.findViewById(id);
      if (curriculumVideoContentLayout == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // This header binding becomes the includeHeader field, not mLayout1.
      LayoutHeaderDetailBindingBinding binding_mLayout2 = LayoutHeaderDetailBindingBinding.bind(includeHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.superVodPlayerView;
      HxlSuperPlayerView superVodPlayerView = rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = rootView.findViewById(id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      // Ids tvCurriculumTime and tvCurriculumTimes have no suffix here, unlike the discuss layout,
      // which uses the _2 variants.
      id = R.id.tvCurriculumTime;
      TextView tvCurriculumTime = rootView.findViewById(id);
      if (tvCurriculumTime == null) {
        break missingId;
      }

      id = R.id.tvCurriculumTimes;
      TextView tvCurriculumTimes = rootView.findViewById(id);
      if (tvCurriculumTimes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the two nested bindings go to the include and
      // includeHeader arguments respectively.
      return new AppActivityCurriculumVideoDetailBinding((LinearLayout) rootView, btnSwitchPlayer,
          coordinatorLayout, curriculumVideoLayout, curriculumViewImage, binding_mLayout,
          curriculumVideoContentLayout, binding_mLayout2, recyclerView, superVodPlayerView,
          tvCurriculumName, tvCurriculumTime, tvCurriculumTimes);
    }
    // Looks up the failing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
