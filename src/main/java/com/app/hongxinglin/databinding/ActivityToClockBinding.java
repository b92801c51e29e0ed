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

/**
 * Binding for a layout of eighteen required child views plus a bound header; every one must be
 * present or bind throws.
 */
public final class ActivityToClockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivWordEnd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAddWord;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCheckInInfo;

  @NonNull
  public final LinearLayout llCheckInInfoTitle;

  @NonNull
  public final LayoutHeaderTransBindingBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckWords;

  @NonNull
  public final TextView tvCheckWordsTitle;

  @NonNull
  public final TextView tvClockPrompt;

  @NonNull
  public final TextView tvWordsDo;

  @NonNull
  public final ImageView vIcon;

  public ActivityToClockBinding(@NonNull LinearLayout rootView, @NonNull EditText etWord,
      @NonNull FrameLayout flIcon, @NonNull ImageView imageView, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivWordEnd, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAddWord, @NonNull LinearLayout llCheckIn,
      @NonNull LinearLayout llCheckInInfo, @NonNull LinearLayout llCheckInInfoTitle,
      @NonNull LayoutHeaderTransBindingBinding includeHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckTime, @NonNull TextView tvCheckWords,
      @NonNull TextView tvCheckWordsTitle, @NonNull TextView tvClockPrompt,
      @NonNull TextView tvWordsDo, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.flIcon = flIcon;
    this.imageView = imageView;
    this.ivSubmit = ivSubmit;
    this.ivWordEnd = ivWordEnd;
    this.linearLayout = linearLayout;
    this.llAddWord = llAddWord;
    this.llCheckIn = llCheckIn;
    this.llCheckInInfo = llCheckInInfo;
    this.llCheckInInfoTitle = llCheckInInfoTitle;
    this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckWords = tvCheckWords;
    this.tvCheckWordsTitle = tvCheckWordsTitle;
    this.tvClockPrompt = tvClockPrompt;
    this.tvWordsDo = tvWordsDo;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493008, parent, false);
    // A true flag needs a non-null parent.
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
      // The lookups run in this fixed order, so when several views are absent the error names only
      // the first of them.
      id = 2131297061;
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.tv_clock_play;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = 2131297297;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      ImageView ivWordEnd = rootView.findViewById(id);
      if (ivWordEnd == null) {
        break missingId;
      }

      id = 2131297492;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_theme;
      LinearLayout llAddWord = rootView.findViewById(id);
      if (llAddWord == null) {
        break missingId;
      }

      id = 2131297526;
      LinearLayout llCheckIn = rootView.findViewById(id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = 2131297528;
      LinearLayout llCheckInInfo = rootView.findViewById(id);
      if (llCheckInInfo == null) {
        break missingId;
      }

      id = 2131297544;
      LinearLayout llCheckInInfoTitle = rootView.findViewById(id);
      if (llCheckInInfoTitle == null) {
        break missingId;
      }

      id = R.id.clear_video;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header is bound as a nested binding; its own missing children throw from inside that
      // call.
      LayoutHeaderTransBindingBinding binding_includeHeader = LayoutHeaderTransBindingBinding.bind(includeHeader);

      // This id comes from another package's R class, so the layout must carry that same resource
      // id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298644;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = 2131298646;
      TextView tvCheckWords = rootView.findViewById(id);
      if (tvCheckWords == null) {
        break missingId;
      }

      id = 2131298662;
      TextView tvCheckWordsTitle = rootView.findViewById(id);
      if (tvCheckWordsTitle == null) {
        break missingId;
      }

      id = 2131298729;
      TextView tvClockPrompt = rootView.findViewById(id);
      if (tvClockPrompt == null) {
        break missingId;
      }

      id = 2131298864;
      TextView tvWordsDo = rootView.findViewById(id);
      if (tvWordsDo == null) {
        break missingId;
      }

      id = R.id.tv_add_img;
      ImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; several neighbours share a type, so
      // a swap would compile but mis-assign views.
      return new ActivityToClockBinding((LinearLayout) rootView, etWord, flIcon, imageView, ivSubmit,
          ivWordEnd, linearLayout, llAddWord, llCheckIn, llCheckInInfo, llCheckInInfoTitle,
          binding_includeHeader, recyclerView, tvCheckTime, tvCheckWords, tvCheckWordsTitle,
          tvClockPrompt, tvWordsDo, vIcon);
    }
    // The id still holds the failed lookup, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
