/*
 * Inflates activity_search_name and binds its search view and confirm text to typed fields.
 * inflate passes the new view to bind, which requires both ids, in that order, and throws naming
 * the first one it cannot find.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView filterConfirm;

  public ActivitySearchNameBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchView, @NonNull TextView filterConfirm) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.filterConfirm = filterConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // If searchView is missing, bind throws right away and filterConfirm is never looked up.
      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.filterConfirm;
      TextView filterConfirm = (TextView) rootView.findViewById(id);
      if (filterConfirm == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivitySearchNameBinding((LinearLayout) rootView, searchView, filterConfirm);
    }
    // id still holds the lookup that failed, so the message names searchView or filterConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
