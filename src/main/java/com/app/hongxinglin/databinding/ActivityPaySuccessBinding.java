/*
 * Inflates the activity_pay_success layout, finds its required child views by id and keeps typed
 * references to them, so callers can reach those views without their own lookups. Both inflate
 * methods end in bind. bind checks the ids in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The view given to bind must be a LinearLayout,
 * because bind casts it to one.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtPrice;

  public ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView textView2, @NonNull TextView txtInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvStateTitle, @NonNull TextView txtPrice) {
    // Fields are final and set only here, so a binding keeps pointing at the views that bind
    // found.
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.txtInfo = txtInfo;
    this.tvPrice = tvPrice;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies LayoutParams for the inflated root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent, and bind needs that root; attaching is done by hand below. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // textView2 is required like every other lookup: if it is absent, bind throws.
      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The field is txtInfo but the layout id is txt_info, so renaming the id in the layout means
      // changing this lookup too.
      id = R.id.txt_info;
      TextView txtInfo = (TextView) rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The id subtitleTv supplies the tvStateTitle argument; this view is required, so a layout
      // without it cannot be bound.
      id = R.id.subtitleTv;
      TextView tvStateTitle = (TextView) rootView.findViewById(id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast needs the root passed to
      // bind to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, firstLayout, secondLayout,
          textView2, txtInfo, tvPrice, tvStateTitle, txtPrice);
    }
    // Runs after any break, while id still holds the lookup that failed. For example, if
    // firstLayout is found but secondLayout is not, the message names the secondLayout resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
