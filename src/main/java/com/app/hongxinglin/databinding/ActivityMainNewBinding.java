/*
 * Gives typed access to the main screen layout, which holds one required child: a bottom
 * navigation tab view. The inflate overloads create the layout and call bind. bind looks up that
 * single id and either builds the binding or throws with the id's resource name.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.navigation.BottomNavTab;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is found under the bottomNavTab id, and the view must be a BottomNavTab or a subclass for
   * the cast in bind to work.
   */
  @NonNull
  public final BottomNavTab bottomNavigationView;

  public ActivityMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavTab bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the view that is missing.
    int id;
    // There is only one lookup, so the exception can only ever name bottomNavTab.
    missingId: {
      id = R.id.bottomNavTab;
      BottomNavTab bottomNavigationView = (BottomNavTab) rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((LinearLayout) rootView, bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
