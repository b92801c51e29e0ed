/*
 * Inflates activity_search_second and binds its search button, edit text, two images and date text
 * to typed fields. inflate hands the new view to bind, which checks five ids in a fixed order and
 * throws, naming the first absent one, before any binding is created.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView frameLayout;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView dateText;

  public ActivitySearchSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etKey, @NonNull ImageView frameLayout,
      @NonNull ImageView leftIv, @NonNull TextView dateText) {
    // Final fields are set once; the views come from bind, which has already rejected nulls.
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKey = etKey;
    this.frameLayout = frameLayout;
    this.leftIv = leftIv;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false; addView then attaches
    // it only on request, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // The field btnSearch is filled from the id btn_search, so renaming that id in the layout
      // means changing it here.
      id = R.id.btn_search;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = (EditText) rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      // frameLayout is cast to ImageView, so the layout element with this id must be an ImageView
      // or the cast fails.
      id = R.id.frameLayout;
      ImageView frameLayout = (ImageView) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      // The field dateText comes from the id date_text; it is the last check, so any earlier miss
      // ends bind before this lookup.
      id = R.id.date_text;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for this
      // cast.
      return new ActivitySearchSecondBinding((LinearLayout) rootView, btnSearch, etKey,
          frameLayout, leftIv, dateText);
    }
    // id holds the failed lookup. For example, if etKey is missing, the message names etKey, and
    // frameLayout, leftIv and date_text are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
