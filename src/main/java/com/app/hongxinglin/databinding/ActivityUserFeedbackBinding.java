/*
 * Binds the activity_user_feedback layout: two buttons, an edit text, an image view, a nested
 * header binding, a recycler view and a text view, all under a LinearLayout root. inflate builds
 * the layout and forwards the root to bind; bind resolves the seven ids one after another and, on
 * the first null lookup, throws a NullPointerException naming that id's resource. Because both
 * this class and the to-clock binding import the same R class, the ids editText, image_view and
 * recyclerView resolve to the same values in the two.
 */
package com.app.hongxinglin.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityUserFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Button found by id btn_goback.
   */
  @NonNull
  public final Button btnGoback;

  /**
   * Button found by id btn_submit.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutHeaderBindingBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckWords;

  /**
   * Parameters follow bind's lookup order; the two Button parameters are adjacent, so swapping
   * btnGoback and btnSubmit compiles without error.
   */
  public ActivityUserFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoback,
      @NonNull Button btnSubmit, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull LayoutHeaderBindingBinding includeHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckWords) {
    this.rootView = rootView;
    this.btnGoback = btnGoback;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.imageView = imageView;
    this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
    this.tvCheckWords = tvCheckWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The first check; if btn_goback and tvCheckWords are both missing, only btn_goback is named
      // in the message.
      id = R.id.btn_goback;
      Button btnGoback = rootView.findViewById(id);
      if (btnGoback == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header view is bound through its own binding class before recyclerView is checked.
      LayoutHeaderBindingBinding binding_includeHeader = LayoutHeaderBindingBinding.bind(includeHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Same id value as tvCheckWords in ActivityToClockBinding, here stored under
      // tvCheckWords.
      id = R.id.tvCheckWords;
      TextView tvCheckWords = rootView.findViewById(id);
      if (tvCheckWords == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityUserFeedbackBinding((LinearLayout) rootView, btnGoback, btnSubmit, editText,
          imageView, binding_includeHeader, recyclerView, tvCheckWords);
    }
    // id is the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
