/*
 * Inflates activity_search_zhuanti and binds its tag flow layout, image, recycler view, relative
 * layout and refresh layout to typed final fields. Both inflate methods produce a fresh view tree
 * and pass it to bind. bind checks five ids in order and throws on the first one missing. The
 * layout and id constants are read from an R class imported from a different package than this
 * binding's own.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchZhuantiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout cateItemLayout;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivitySearchZhuantiBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout cateItemLayout, @NonNull ImageView imageView46,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout16,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    // Fields are assigned once, so the binding always refers to the views bind found.
    this.rootView = rootView;
    this.cateItemLayout = cateItemLayout;
    this.imageView46 = imageView46;
    this.recyclerView = recyclerView;
    this.relativeLayout16 = relativeLayout16;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchZhuantiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchZhuantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind rather than the parent.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_zhuanti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchZhuantiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent.
      id = R.id.cateItemLayout;
      TagFlowLayout cateItemLayout = (TagFlowLayout) rootView.findViewById(id);
      if (cateItemLayout == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = (ImageView) rootView.findViewById(id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout16;
      RelativeLayout relativeLayout16 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      // The smartRefreshLayout field is filled from the id refreshLayout, so the layout must use
      // that id.
      id = R.id.refreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySearchZhuantiBinding((LinearLayout) rootView, cateItemLayout, imageView46,
          recyclerView, relativeLayout16, smartRefreshLayout);
    }
    // id names the failing lookup. For example, if recyclerView is missing, the message names
    // recyclerView, and relativeLayout16 and refreshLayout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
