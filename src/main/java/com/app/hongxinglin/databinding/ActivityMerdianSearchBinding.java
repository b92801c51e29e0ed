/*
 * Gives typed access to activity_merdian_search, a LinearLayout root holding a key input, a frame,
 * a list and a tag view. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves four children in order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.MeridianSearchTagView;
import com.baijiayun.liveuiee.R;

public final class ActivityMerdianSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The EditText found by the etKey id.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the stvAcupointSearch id and must be a MeridianSearchTagView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MeridianSearchTagView stvAcupointSearch;

  /**
   * Stores the views as given; no lookups or checks are done here.
   */
  public ActivityMerdianSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKey, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull MeridianSearchTagView stvAcupointSearch) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.stvAcupointSearch = stvAcupointSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerdianSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerdianSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merdian_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerdianSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the error path after this block. The return at its end is reached
    // only with all four views found.
    missingId: {
      // Lookup order sets which id is reported: if etKey and stvAcupointSearch are both missing,
      // only etKey is named.
      id = R.id.etKey;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The field is recyclerView, and the id looked up is R.id.recyclerView, so
      // changing that layout id breaks this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stvAcupointSearch;
      MeridianSearchTagView stvAcupointSearch = rootView.findViewById(id);
      if (stvAcupointSearch == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-LinearLayout root throws ClassCastException after all
      // lookups succeed.
      return new ActivityMerdianSearchBinding((LinearLayout) rootView, etKey,
          frameLayout, recyclerView, stvAcupointSearch);
    }
    // Builds the message from the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
