/*
 * Inflates activity_search_anatomy and holds typed references to its tag flow layout, image,
 * recycler view, relative layout, search view, refresh layout and title text. The inflate methods
 * always create a fresh view tree and pass it to bind. bind checks eight ids in order and throws
 * on the first one the tree lacks. The layout and id constants come from an R class imported from
 * a different package than this binding's own, so they must exist in that class.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchAnatomyBinding implements ViewBinding {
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
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  public ActivitySearchAnatomyBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout cateItemLayout, @NonNull ImageView imageView46,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout16,
      @NonNull SearchView searchView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleText, @NonNull TextView tvSort) {
    // Fields are final and assigned once here, so each binding refers to the views found when it
    // was built.
    this.rootView = rootView;
    this.cateItemLayout = cateItemLayout;
    this.imageView46 = imageView46;
    this.recyclerView = recyclerView;
    this.relativeLayout16 = relativeLayout16;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root, which bind must
    // receive; the parent is only added to by hand. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_anatomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAnatomyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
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
      // Each cast assumes the view with this id is of the stated class. A view with the right id
      // but a different class throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout16;
      RelativeLayout relativeLayout16 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The smartRefreshLayout field is filled from the id refreshLayout, not from an id matching
      // its name.
      id = R.id.refreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The lookup uses the id titleText_3; changing that id in the layout requires changing it
      // here.
      id = R.id.titleText_3;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // tvSort is required even though it is checked last: a layout without it makes bind throw.
      id = R.id.tvSort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds, so a root of
      // another type fails here with ClassCastException.
      return new ActivitySearchAnatomyBinding((LinearLayout) rootView, cateItemLayout, imageView46,
          recyclerView, relativeLayout16, searchView, smartRefreshLayout, titleText, tvSort);
    }
    // id holds the first failed lookup. For example, if searchView is missing, the message names
    // searchView, and refreshLayout, titleText_3 and tvSort are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
