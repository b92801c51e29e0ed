/*
 * Gives typed access to the views of the activity_massage_detail layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. A binding is returned only when every lookup succeeds, so every field is
 * non-null afterwards. The views under imgCover and imgPlay must exist for bind to succeed, but no
 * field exposes them.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityMassageDetailBinding implements ViewBinding {
  /**
   * The layout's own root, cast from the view handed to bind; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Resolved from the com.app.hongxinglin.R id class, not from the R class imported here.
   */
  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final TagFlowLayout cateItemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout middlePanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final HxlSuperPlayerView playerView;

  /**
   * Bound from the tv_content id.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMark;

  /**
   * Bound from the tvMassageName_2 id.
   */
  @NonNull
  public final TextView tvMassageName;

  /**
   * Bound from the tvPrice_2 id.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTestOrder;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * Only stores the views it receives and does no lookups of its own, so a caller other than bind
   * must supply views already found. imageOne and imageTwo are accepted but not kept.
   */
  public ActivityMassageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomPanel,
      @NonNull TagFlowLayout cateItemLayout, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout middlePanel, @NonNull RelativeLayout rightPanel,
      @NonNull HxlSuperPlayerView playerView, @NonNull TextView tvContent,
      @NonNull TextView emptyTv, @NonNull TextView tv1, @NonNull TextView tvMark,
      @NonNull TextView tvMassageName, @NonNull TextView tvPrice, @NonNull TextView tvTestOrder,
      @NonNull View dividerOne, @NonNull View dividerThree, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.topFrame = topFrame;
    this.bottomPanel = bottomPanel;
    this.cateItemLayout = cateItemLayout;
    this.recyclerView = recyclerView;
    this.leftPanel = leftPanel;
    this.middlePanel = middlePanel;
    this.rightPanel = rightPanel;
    this.playerView = playerView;
    this.tvContent = tvContent;
    this.emptyTv = emptyTv;
    this.tv1 = tv1;
    this.tvMark = tvMark;
    this.tvMassageName = tvMassageName;
    this.tvPrice = tvPrice;
    this.tvTestOrder = tvTestOrder;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params generated by a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // casts. When attaching is wanted it is done afterwards by addView. A given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_massage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. Control leaves the
    // block normally only through the return at its end.
    missingId: {
      id = R.id.frameContent;
      // findViewById matches the id on the root or on any view beneath it. The result is cast to
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      FrameLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cateItemLayout;
      TagFlowLayout cateItemLayout = rootView.findViewById(id);
      if (cateItemLayout == null) {
        break missingId;
      }

      // imgCover and imgPlay are looked up only so that bind fails when either one is absent. The
      // constructor does not keep them.
      id = R.id.imgCover;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.middlePanel;
      RelativeLayout middlePanel = rootView.findViewById(id);
      if (middlePanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.playerView;
      HxlSuperPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMassageName_2;
      TextView tvMassageName = rootView.findViewById(id);
      if (tvMassageName == null) {
        break missingId;
      }

      id = R.id.tvPrice_2;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTestOrder;
      TextView tvTestOrder = rootView.findViewById(id);
      if (tvTestOrder == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerThree;
      View dividerThree = rootView.findViewById(id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }
      // topFrame is checked last and takes its id from com.app.hongxinglin.R. If it is the only
      // view missing, it is the id reported.
      id = com.app.hongxinglin.R.id.topFrame;
      FrameLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a FrameLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityMassageDetailBinding((FrameLayout) rootView, frameContent, topFrame, bottomPanel,
          cateItemLayout, imageOne, imageTwo, recyclerView, leftPanel, middlePanel, rightPanel,
          playerView, tvContent, emptyTv, tv1, tvMark, tvMassageName, tvPrice,
          tvTestOrder, dividerOne, dividerThree, dividerTwo);
    }
    // Reached only through a break, so id still holds the first id that failed. If tvMark and
    // tvPrice_2 are both absent, the message names tvMark, because tvMark is looked up first.
    // getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
