/*
 * Binds the payment layout under a LinearLayout root: two images, several linear layouts, a list
 * and sixteen text views, several of them MonetaryTextView or TextViewDrawable. Either inflate
 * overload hands the root to bind, which checks every ID in a fixed order and throws on the first
 * absent one. Only when all are found does bind call the constructor. Callers then use the public
 * fields instead of searching the tree again.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.MonetaryTextView;
import com.app.hongxinglin.view.TextViewDrawable;
import com.baijiayun.liveuiee.R;

/**
 * Wrapper class for accessing validated views of a layout.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView imgHeader;

  /**
   * layout1 to layout6 map to IDs of the same names, and each must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field text1 uses the text1 ID, while text2 to text4 use the suffixed IDs text2_2, text3_2 and
   * text4_2.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView txtClassName;

  /**
   * text6, text11, text13, text14 and text16 are MonetaryTextView, and bind casts to that type, so
   * a plain TextView under one of these IDs throws ClassCastException.
   */
  @NonNull
  public final MonetaryTextView text6;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView text10;

  @NonNull
  public final MonetaryTextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final MonetaryTextView text13;

  @NonNull
  public final MonetaryTextView text14;

  /**
   * The only TextViewDrawable field; the same cast rule applies to it.
   */
  @NonNull
  public final TextViewDrawable text15;

  @NonNull
  public final MonetaryTextView text16;

  /**
   * Assigns the given views without checks; bind is the path that proves each one is non-null.
   */
  public ActivityPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView imgHeader, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layout6, @NonNull LinearLayout layout7,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView txtClassName,
      @NonNull MonetaryTextView text6, @NonNull TextView txtInfo, @NonNull TextView text8,
      @NonNull TextView txtName, @NonNull TextView text10, @NonNull MonetaryTextView text11,
      @NonNull TextView text12, @NonNull MonetaryTextView text13,
      @NonNull MonetaryTextView text14, @NonNull TextViewDrawable text15,
      @NonNull MonetaryTextView text16) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.imgHeader = imgHeader;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.txtClassName = txtClassName;
    this.text6 = text6;
    this.txtInfo = txtInfo;
    this.text8 = text8;
    this.txtName = txtName;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no parent layout params and the caller adds
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while the root
    // stays detached until the step below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // id tracks the last ID looked up, so the exception names the first missing view. The order is
    // coverImage, imgHeader, layout1 to layout7, recyclerView, then text1 to text16.
    int id;
    // Each break jumps past the return straight to the exception; the block itself always ends in
    // a return, so control never falls through otherwise.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = (LinearLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = (LinearLayout) rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = (LinearLayout) rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      // The seventh layout is checked like the others, so its absence also fails the whole bind.
      id = R.id.layout7;
      LinearLayout layout7 = (LinearLayout) rootView.findViewById(id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Looked up by the suffixed ID text2_2, so a missing view is reported under that name, not
      // text2.
      id = R.id.text2_2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3_2;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4_2;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.txtClassName;
      TextView txtClassName = (TextView) rootView.findViewById(id);
      if (txtClassName == null) {
        break missingId;
      }

      id = R.id.text6;
      MonetaryTextView text6 = (MonetaryTextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // txtInfo and txtName use the underscored IDs txt_info and txt_name, unlike the camel-case
      // txtClassName ID.
      id = R.id.txt_info;
      TextView txtInfo = (TextView) rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = (TextView) rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = (TextView) rootView.findViewById(id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      MonetaryTextView text11 = (MonetaryTextView) rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = (TextView) rootView.findViewById(id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      MonetaryTextView text13 = (MonetaryTextView) rootView.findViewById(id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      MonetaryTextView text14 = (MonetaryTextView) rootView.findViewById(id);
      if (text14 == null) {
        break missingId;
      }

      // Cast to TextViewDrawable: a found view of another type throws here, while a missing one
      // breaks to the exception.
      id = R.id.text15;
      TextViewDrawable text15 = (TextViewDrawable) rootView.findViewById(id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text16;
      MonetaryTextView text16 = (MonetaryTextView) rootView.findViewById(id);
      if (text16 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, coverImage, imgHeader, layout1,
          layout2, layout3, layout4, layout5, layout6, layout7, recyclerView, text1, text2, text3,
          text4, txtClassName, text6, txtInfo, text8, txtName, text10, text11, text12, text13, text14,
          text15, text16);
    }
    // getResourceName yields the full resource name; for example, if only text16 is absent, every
    // earlier lookup passes and the message names text16.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
