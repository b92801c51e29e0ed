/*
 * Inflates activity_setting and binds a button, an included header, ten row layouts and a title
 * text to typed fields. The header is not stored as a view: it is found by id and wrapped in its
 * own LayoutHeaderBinding inside bind. bind checks thirteen ids in a fixed order and throws,
 * naming the first one absent. The root passed to bind must be a LinearLayout.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout item10;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final RelativeLayout item5;

  @NonNull
  public final RelativeLayout item6;

  @NonNull
  public final RelativeLayout item7;

  @NonNull
  public final RelativeLayout item8;

  @NonNull
  public final RelativeLayout rl10;

  @NonNull
  public final RelativeLayout rl9;

  @NonNull
  public final TextView titleText;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginOut,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull RelativeLayout item10,
      @NonNull RelativeLayout item2, @NonNull RelativeLayout item3, @NonNull RelativeLayout item4,
      @NonNull RelativeLayout item5, @NonNull RelativeLayout item6, @NonNull RelativeLayout item7,
      @NonNull RelativeLayout item8, @NonNull RelativeLayout rl10, @NonNull RelativeLayout rl9,
      @NonNull TextView titleText) {
    // btnLoginOut and the header binding are checked in bind and kept, so they can be
    // reached from this object.
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.headerLayout = headerLayout;
    this.item10 = item10;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.rl10 = rl10;
    this.rl9 = rl9;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing supplies LayoutParams for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root that bind needs; attaching
    // happens only through addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // The field btnLoginOut is filled from the id btn_logout, so both names must be kept in step
      // when either changes.
      id = R.id.btn_logout;
      Button btnLoginOut = (Button) rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Found as a plain View because it is handed to the header binding rather than cast to a
      // widget class.
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // Whatever LayoutHeaderBinding.bind returns is stored, and anything it throws passes
      // straight out of this method. Only a null from findViewById above is reported through this
      // method's own missing-id message.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      // The row lookups follow this fixed order, so when several rows are absent, the earliest in
      // this sequence is the one named.
      id = R.id.item10;
      RelativeLayout item10 = (RelativeLayout) rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = (RelativeLayout) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout item3 = (RelativeLayout) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = (RelativeLayout) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      RelativeLayout item5 = (RelativeLayout) rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      RelativeLayout item6 = (RelativeLayout) rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      RelativeLayout item7 = (RelativeLayout) rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      RelativeLayout item8 = (RelativeLayout) rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.rl10;
      RelativeLayout rl10 = (RelativeLayout) rootView.findViewById(id);
      if (rl10 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout rl9 = (RelativeLayout) rootView.findViewById(id);
      if (rl9 == null) {
        break missingId;
      }

      // The field titleText comes from the id title_text, the last required view.
      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLoginOut,
          binding_headerLayout, item10, item2, item3, item4, item5, item6, item7, item8, rl10, rl9,
          titleText);
    }
    // id holds the failed lookup. For example, if includeHeader is missing, the message names it,
    // and no row layout or title_text is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
