/*
 * Inflates activity_search_jingluo and binds its edit text, frame layout, tag flow layout, image
 * and relative layout to typed final fields. inflate creates the view tree and hands it to bind.
 * bind looks up five ids in a fixed order and throws on the first one missing, so a binding only
 * exists when all five views were found and the root is a LinearLayout.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchJingluoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TagFlowLayout cateItemLayout;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final RelativeLayout relativeLayout16;

  public ActivitySearchJingluoBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull FrameLayout frameLayout, @NonNull TagFlowLayout cateItemLayout,
      @NonNull ImageView imageView46, @NonNull RelativeLayout relativeLayout16) {
    // Each field is set once; the constructor does no checks of its own, so any null or wrong view
    // passed directly is stored as given.
    this.rootView = rootView;
    this.etKey = etKey;
    this.frameLayout = frameLayout;
    this.cateItemLayout = cateItemLayout;
    this.imageView46 = imageView46;
    this.relativeLayout16 = relativeLayout16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root for bind; the manual addView
    // attaches only when asked. In that case a non-null parent is required, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_jingluo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJingluoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, and the error reports only the first id that is absent;
      // findViewById searches rootView and all of its descendants.
      id = R.id.etKey;
      EditText etKey = (EditText) rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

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

      id = R.id.relativeLayout16;
      RelativeLayout relativeLayout16 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      // Built only after all five views were found; the root must be a LinearLayout for this cast
      // to pass.
      return new ActivitySearchJingluoBinding((LinearLayout) rootView, etKey, frameLayout,
          cateItemLayout, imageView46, relativeLayout16);
    }
    // Reached after any break. id names the failed lookup; for example, a missing frameLayout
    // yields a message for that resource, and cateItemLayout onward is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
