/*
 * Holds typed references to the views of the type_recently_study layout: a LinearLayout root with
 * a cover image and three text views. inflate builds the view tree without attaching it, adds it
 * to the parent only when asked, then hands it to bind. bind looks up each child by id and fails
 * fast, naming the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class TypeRecentlyStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtToStudy;

  public TypeRecentlyStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull TextView txtName,
      @NonNull TextView txtMore, @NonNull TextView txtToStudy) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtName = txtName;
    this.txtMore = txtMore;
    this.txtToStudy = txtToStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout it casts; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.type_recently_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeRecentlyStudyBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.imgCover;
      ShapeableImageView imgCover = (ShapeableImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // The txtName field is filled from the view whose id is txtClassName, not from an id called
      // txtName.
      id = R.id.txtClassName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtToStudy;
      TextView txtToStudy = (TextView) rootView.findViewById(id);
      if (txtToStudy == null) {
        break missingId;
      }

      return new TypeRecentlyStudyBinding((LinearLayout) rootView, imgCover, txtName, txtMore,
          txtToStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
