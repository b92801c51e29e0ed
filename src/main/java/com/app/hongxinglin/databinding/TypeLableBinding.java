/*
 * Inflates and binds a RelativeLayout that holds a RecyclerView and two TextViews, all kept as
 * fields. inflate defers attachment, optionally adds the root to parent, then calls bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first absent one. The
 * layout and ids come from the imported R class of another package.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

  public final class TypeLableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle1;

  public TypeLableBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtMore, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtMore = txtMore;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView gives the same attachment, but
    // inflate then returns the new root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.type_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeLableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with recyclerView and txtMore present but txtTitle1 absent, id holds R.id.txtTitle1
    // at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = (TextView) rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is always reported before a root type error.
      return new TypeLableBinding((RelativeLayout) rootView, recyclerView, txtMore, txtTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
