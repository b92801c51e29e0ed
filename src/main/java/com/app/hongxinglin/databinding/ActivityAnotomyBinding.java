/*
 * Wraps the activity_anotomy layout so callers reach its views through typed final fields instead
 * of repeated lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by id in a fixed order, wraps the header child in its own
 * binding, and only then constructs the object. If any lookup returns null, bind stops at that
 * view and throws with its resource name, so a returned binding has every field filled.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAnotomyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LayoutHeaderTransBinding header;

  @NonNull
  public final LodingFrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityAnotomyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout detailLayout, @NonNull LayoutHeaderTransBinding header,
      @NonNull LodingFrameLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.header = header;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnotomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnotomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach, so the view is never
    // added twice; attaching happens in the next step, and passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_anotomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnotomyBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error code below with id still set to the view that was missing.
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderTransBinding headerBinding = LayoutHeaderTransBinding.bind(header);

      id = R.id.loading_frame;
      LodingFrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // This id constant comes from a library's R class rather than the app's own, so the layout
      // must use that same id name for the lookup to match.
      id = com.baijiayun.liveuiee.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityAnotomyBinding((LinearLayout) rootView, titleText, detailLayout,
          headerBinding, loadingLayout, recyclerView, refreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing detail_layout is
    // reported as Missing required view with ID: <app package>:id/detail_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
