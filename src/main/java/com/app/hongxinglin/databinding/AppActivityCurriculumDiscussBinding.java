/*
 * Binds the curriculum discuss layout: a comment box, curriculum image, nested header, three
 * rating bars, a list and several curriculum text views, all under a LinearLayout root. The
 * inflate overloads inflate the layout and call bind. bind walks the required ids in a fixed
 * order, builds the nested header binding after finding its include view and casts the root
 * partway through. The first id not found makes bind throw a NullPointerException with that id's
 * resource name. Every field is set only when all lookups succeed.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.ratingbar.AndRatingBar;
import com.baijiayun.liveuiee.R;

/**
 * View binding that holds the child views of the curriculum discuss layout.
 */
public final class AppActivityCurriculumDiscussBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCurriculum;

  /**
   * Nested binding for the view under the includeHeader id; this field is named differently from
   * that id.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeaderBinding;

  /**
   * The three rating bars are separate fields bound to ids rbCurriculum1 to rbCurriculum3, each
   * required.
   */
  @NonNull
  public final AndRatingBar rbCurriculum1;

  @NonNull
  public final AndRatingBar rbCurriculum2;

  @NonNull
  public final AndRatingBar rbCurriculum3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurriculumName;

  /**
   * Filled from the view with id tvCurriculumTime_2, not tvCurriculumTime, so a rename in the
   * layout must keep that suffixed id.
   */
  @NonNull
  public final TextView tvCurriculumTime;

  /**
   * Filled from the view with id tvCurriculumTimes_2.
   */
  @NonNull
  public final TextView tvCurriculumTimes;

  @NonNull
  public final TextView tvCurriculumTimes1;

  public AppActivityCurriculumDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivCurriculum,
      @NonNull LayoutHeaderBinding layoutHeaderBinding, @NonNull AndRatingBar rbCurriculum1,
      @NonNull AndRatingBar rbCurriculum2, @NonNull AndRatingBar rbCurriculum3,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull TextView tvCurriculumName, @NonNull TextView tvCurriculumTime,
      @NonNull TextView tvCurriculumTimes, @NonNull TextView tvCurriculumTimes1) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCurriculum = ivCurriculum;
    this.layoutHeaderBinding = layoutHeaderBinding;
    this.rbCurriculum1 = rbCurriculum1;
    this.rbCurriculum2 = rbCurriculum2;
    this.rbCurriculum3 = rbCurriculum3;
    this.recyclerView = recyclerView;
    this.tvCurriculumName = tvCurriculumName;
    this.tvCurriculumTime = tvCurriculumTime;
    this.tvCurriculumTimes = tvCurriculumTimes;
    this.tvCurriculumTimes1 = tvCurriculumTimes1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCurriculumDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCurriculumDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens in the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_curriculum_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCurriculumDiscussBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each null check leaves id on the failing id and jumps past the return. For example, a
    // missing rbCurriculum2 yields a message naming rbCurriculum2.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_curriculum;
      ImageView ivCurriculum = rootView.findViewById(id);
      if (ivCurriculum == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header binding is built from the include's root view before the rating bar lookups
      // begin.
      LayoutHeaderBinding binding_layoutHeaderBinding = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.rbCurriculum1;
      AndRatingBar rbCurriculum1 = rootView.findViewById(id);
      if (rbCurriculum1 == null) {
        break missingId;
      }

      id = R.id.rbCurriculum2;
      AndRatingBar rbCurriculum2 = rootView.findViewById(id);
      if (rbCurriculum2 == null) {
        break missingId;
      }

      id = R.id.rbCurriculum3;
      AndRatingBar rbCurriculum3 = rootView.findViewById(id);
      if (rbCurriculum3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // before the text view lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = rootView.findViewById(id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tvCurriculumTime_2;
      TextView tvCurriculumTime = rootView.findViewById(id);
      if (tvCurriculumTime == null) {
        break missingId;
      }

      id = R.id.tvCurriculumTimes_2;
      TextView tvCurriculumTimes = rootView.findViewById(id);
      if (tvCurriculumTimes == null) {
        break missingId;
      }

      id = R.id.tvCurriculumTimes1;
      TextView tvCurriculumTimes1 = rootView.findViewById(id);
      if (tvCurriculumTimes1 == null) {
        break missingId;
      }

      // The cast root is passed once as rootView and again as the root argument.
      return new AppActivityCurriculumDiscussBinding((LinearLayout) rootView, etComment, ivCurriculum,
          binding_layoutHeaderBinding, rbCurriculum1, rbCurriculum2, rbCurriculum3, recyclerView,
          root, tvCurriculumName, tvCurriculumTime, tvCurriculumTimes, tvCurriculumTimes1);
    }
    // Builds a readable resource name from the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
