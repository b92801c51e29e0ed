/*
 * Gives typed access to the views of the logistics result layout, which has a frame container, a
 * map image and two lists. The inflate overloads create the layout, and bind resolves four ids in
 * order before building the binding. If any id is missing, bind throws and names that id. Both
 * RecyclerView fields are separate views, found under recyclerView and recyclerView2.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityLogisticFindedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite the name, this is a FrameLayout, because bind casts the view under the mTextView id to
   * that type.
   */
  @NonNull
  public final FrameLayout mTextView;

  @NonNull
  public final ImageView mapImg;

  /**
   * Two lists are bound separately; this one comes from the recyclerView id and the next from
   * recyclerView2, so swapping their ids in the layout swaps which list each field refers to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  public ActivityLogisticFindedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mTextView, @NonNull ImageView mapImg,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.mTextView = mTextView;
    this.mapImg = mapImg;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticFindedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticFindedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; the view is added afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistic_finded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticFindedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the view that is missing.
    int id;
    // Any break jumps past the return to the exception code, with id holding the last id tried,
    // which is the one that came back null.
    missingId: {
      id = R.id.mTextView;
      FrameLayout mTextView = (FrameLayout) rootView.findViewById(id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.mapImg;
      ImageView mapImg = (ImageView) rootView.findViewById(id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // This point is reached only when all four views were found; the root must be a
      // LinearLayout.
      return new ActivityLogisticFindedBinding((LinearLayout) rootView, mTextView, mapImg,
          recyclerView, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
