/*
 * Creates and binds a layout whose LinearLayout root holds one ShapeableImageView. inflate builds
 * the view tree without attaching it, adds it to the parent if asked, then delegates to bind. bind
 * looks up img and throws a NullPointerException naming the id if it is absent. The layout and id
 * constants come from the imported R class of another package, not the app's own.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

  public final class TypeAdverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  public TypeAdverBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind always
    // receives the layout itself. When attachToParent is true, parent must be non-null because
    // addView is called on it directly, and the root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.type_adver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeAdverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = (ShapeableImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing img is reported before a root of the
      // wrong class.
      return new TypeAdverBinding((LinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
