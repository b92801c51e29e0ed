/*
 * Wraps the type_recom_label layout, whose root is itself a RecyclerView, so rootView and rvLabel
 * are the same object and bind does no child lookup.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TypeRecomLabelBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLabel;

  public TypeRecomLabelBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeRecomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_recom_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeRecomLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done here: the root view is cast directly, so a root that is not a
    // RecyclerView throws ClassCastException rather than the missing-view error.
    RecyclerView rvLabel = (RecyclerView) rootView;

    return new TypeRecomLabelBinding((RecyclerView) rootView, rvLabel);
  }
}
