/*
 * Wraps the inflated activity_anatomy_detail tree with direct references to three text views and
 * one RecyclerView, all filled in once by bind. The inflate overloads only create the tree and
 * delegate to bind, so every way of building an instance runs the same null checks. The private
 * constructor stops callers from building an instance with unchecked views.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the muscle detail screen (activity_anatomy_detail).
 */
public final class ActivityAnatomyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView effectText;

  @NonNull
  public final TextView problemText;

  /** Muscle images. */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAnatomyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView positionText, @NonNull TextView effectText, @NonNull TextView problemText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.positionText = positionText;
    this.effectText = effectText;
    this.problemText = problemText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnatomyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnatomyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anatomy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnatomyDetailBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    missingId: {
      // Lookups run in field order. If both position_text and effect_text were missing, only
      // position_text would be reported, because the first break ends the search.
      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.effect_text;
      TextView effectText = rootView.findViewById(id);
      if (effectText == null) {
        break missingId;
      }

      id = R.id.problem_text;
      TextView problemText = rootView.findViewById(id);
      if (problemText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all four views
      // were found.
      return new ActivityAnatomyDetailBinding((LinearLayout) rootView, positionText, effectText, problemText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException instead of a null field, so code holding a binding never
    // needs to null-check its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
