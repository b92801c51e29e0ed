/*
 * Turns the activity_zhuanye_detail layout into an object with typed final fields, including
 * nested bindings for its header and super_player views. inflate builds the tree and passes its
 * root to bind. bind checks fourteen ids in a fixed order, throws on the first one missing, and
 * otherwise calls the constructor. Eleven fields are filled from what bind finds, so a layout must
 * still contain every checked view, even ones callers cannot reach through this class.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class ActivityZhuanyeDetailBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns. bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Bound from R.id.detail_recycler_view. It is a separate list from recyclerView, so mixing up
   * the two changes which list a caller fills.
   */
  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nested binding created from the view with id super_player. It is the only nested binding
   * stored.
   */
  @NonNull
  public final LayoutSuperPlayerBinding superPlayerBinding;

  /**
   * Bound from R.id.detailTitle1. Only the three detailTitle fields share their names with their
   * ids.
   */
  @NonNull
  public final TextView detailTitle1;

  @NonNull
  public final TextView detailTitle2;

  @NonNull
  public final TextView detailTitle3;

  /**
   * Bound from R.id.textView_4, written with an underscore. textView5 and textView6 follow the
   * same pattern.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * header, header1, textViewText and textView7 are required by bind() but not stored; detailTitle1
   * to textView6 do not map to ids of the same number.
   */
  public ActivityZhuanyeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout header,
      @NonNull LayoutHeaderBinding header1, @NonNull LayoutSuperPlayerBinding superPlayerBinding,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView detailRecyclerView,
      @NonNull TextView detailTitle1, @NonNull TextView detailTitle2, @NonNull TextView textViewText,
      @NonNull TextView detailTitle3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    // The assignments skip header, header1, textViewText and textView7, so this class offers no
    // way back to those four views after construction.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.recyclerView = recyclerView;
    this.superPlayerBinding = superPlayerBinding;
    this.detailTitle1 = detailTitle1;
    this.detailTitle2 = detailTitle2;
    this.detailTitle3 = detailTitle3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanyeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanyeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The manual addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhuanye_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanyeDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The LinearLayout with id content_layout goes into a local named header. The view with id
      // header is read next into header1, so these local names do not follow the ids.
      id = R.id.content_layout;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header;
      View header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }
      // The header view is bound with LayoutHeaderBinding. The result reaches the constructor as
      // header1 and is not stored.
      LayoutHeaderBinding binding_header1 = LayoutHeaderBinding.bind(header1);

      id = R.id.super_player;
      View superPlayer = rootView.findViewById(id);
      if (superPlayer == null) {
        break missingId;
      }
      LayoutSuperPlayerBinding binding_superPlayer = LayoutSuperPlayerBinding.bind(superPlayer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_recycler_view;
      RecyclerView detailRecyclerView = rootView.findViewById(id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      // detailTitle1 through detailTitle3 come from detailTitle ids, textView4 to textView6 from
      // textView_ ids; detailText2 and detailText3 are checked but not kept.
      id = R.id.detailTitle1;
      TextView detailTitle1 = rootView.findViewById(id);
      if (detailTitle1 == null) {
        break missingId;
      }

      id = R.id.detailTitle2;
      TextView detailTitle2 = rootView.findViewById(id);
      if (detailTitle2 == null) {
        break missingId;
      }

      // detailText2 is checked between detailTitle2 and detailTitle3. For example, a layout
      // lacking both detailText2 and detailTitle3 reports only detailText2.
      id = R.id.detailText2;
      TextView textViewText = rootView.findViewById(id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.detailTitle3;
      TextView detailTitle3 = rootView.findViewById(id);
      if (detailTitle3 == null) {
        break missingId;
      }

      id = R.id.textView_4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // detailText3 is checked last, so its absence is reported only when all thirteen earlier ids
      // were found.
      id = R.id.detailText3;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments follow the lookup order, with textViewText between detailTitle2 and
      // detailTitle3, and the constructor's parameter list matches that order. Same-typed
      // arguments swapped here would still compile.
      return new ActivityZhuanyeDetailBinding((LinearLayout) rootView, coordinatorLayout, header,
          binding_header1, binding_superPlayer, recyclerView, detailRecyclerView, detailTitle1,
          detailTitle2, textViewText, detailTitle3, textView4, textView5, textView6, textView7);
    }
    // The id left from the failed lookup becomes its resource name in the message, for example the
    // detailText3 name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
