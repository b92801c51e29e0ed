/*
 * Binds the exam ranking screen built from activity_exam_rank: bind looks up an image, the root of
 * an included header, and two text views, in that order. The include is bound through
 * LayoutHeaderTransBindingBinding before the text views are searched, and the first absent id ends
 * bind with a NullPointerException naming it. Only the three-argument inflate exists, so callers
 * always choose the parent and whether to attach.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 排名
 */
public final class ActivityExamRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LayoutHeaderTransBindingBinding headerTrans;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ActivityExamRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHeader,
      @NonNull LayoutHeaderTransBindingBinding headerTrans, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.headerTrans = headerTrans;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_exam_rank, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View headerTrans = rootView.findViewById(id);
      if (headerTrans == null) {
        break missingId;
      }
      // Any failing check inside the nested bind throws from there, before firstText is looked up.
      LayoutHeaderTransBindingBinding binding_headerTrans = LayoutHeaderTransBindingBinding.bind(headerTrans);

      id = R.id.first_text;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityExamRankBinding((FrameLayout) rootView, imgHeader, binding_headerTrans,
          firstText, secondText);
    }
    // The message carries the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
