/*
 * Binds the fragment_massage3 layout to typed fields: frames, a tag flow layout, images, a list,
 * relative layouts, a video player, text views and three plain View rows. inflate creates the tree
 * unattached and passes it to bind, which resolves each id in a fixed order and calls the
 * constructor only when all are found. The constructor receives more views than it stores, so not
 * every view checked by bind can be reached through the binding. A missing id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for a FrameLayout-rooted layout with twenty-two required views. Several fields are
 * filled from ids whose names differ from theirs: text99 from text2, and text991 from
 * text99. The constructor takes img, text8 and textView without keeping fields for them.
 */
public final class FragmentMassage3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Typed as TagFlowLayout from the flow layout library; bind requires the view with
   * R.id.idFlowlayout to be of that type.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final HxlSuperPlayerView superPlayerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text98;

  /**
   * Looked up by R.id.text2, so code that sets this field's text changes the view whose id is
   * text2.
   */
  @NonNull
  public final TextView text99;

  /**
   * Looked up by R.id.text99, the id whose name matches the other field, text99.
   */
  @NonNull
  public final TextView text991;

  /**
   * v1 to v3 are typed as plain View, so a view of any class carrying these ids satisfies bind.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Parameter order differs from field order, with img, text8 and textView placed among the stored
   * views, so callers must pass views by position exactly as bind does or fields receive the wrong
   * views.
   */
  public FragmentMassage3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView img, @NonNull ImageView imageView16,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull HxlSuperPlayerView superPlayerView, @NonNull TextView text, @NonNull TextView tvContent,
      @NonNull TextView emptyTv, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull TextView text98, @NonNull TextView text99, @NonNull TextView text991,
      @NonNull TextView textView, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.idFlowlayout = idFlowlayout;
    this.imageView16 = imageView16;
    // tvContent is assigned out of field order here, which changes nothing since each final field
    // is set exactly once.
    this.tvContent = tvContent;
    this.recyclerView = recyclerView;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.superPlayerView = superPlayerView;
    this.text = text;
    this.emptyTv = emptyTv;
    this.text9 = text9;
    this.text98 = text98;
    this.text99 = text99;
    this.text991 = text991;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_massage3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.idFlowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      // The local img is found by R.id.imageView15, so a layout lacking imageView15 fails bind
      // even though no field keeps that view.
      id = R.id.imageView15;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = rootView.findViewById(id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = rootView.findViewById(id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = rootView.findViewById(id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      HxlSuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The local emptyTv comes from a numeric id, while the field text99 later takes R.id.text2.
      // The two are separate lookups.
      id = R.id.emptyTv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // text8 is required here; if it is missing, bind throws even though the binding exposes no
      // field for it.
      id = R.id.text8;
      TextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text98;
      TextView text98 = rootView.findViewById(id);
      if (text98 == null) {
        break missingId;
      }

      // When this lookup fails the error names text2, not text99, so a missing-view message points
      // at the layout id rather than at the field.
      id = R.id.text2;
      TextView text99 = rootView.findViewById(id);
      if (text99 == null) {
        break missingId;
      }

      id = R.id.text99;
      TextView text991 = rootView.findViewById(id);
      if (text991 == null) {
        break missingId;
      }

      // The tvTestOrder view is found and checked but only held in the local textView, which the
      // constructor does not store.
      id = R.id.tvTestOrder;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with img after idFlowlayout and text8
      // after emptyTv; casting the root to FrameLayout fails with a ClassCastException for any
      // other root type.
      return new FragmentMassage3Binding((FrameLayout) rootView, frameLayout, frameLayout2,
          idFlowlayout, img, imageView16, recyclerView, relativeLayout5, relativeLayout6, relativeLayout7,
          superPlayerView, text, tvContent, emptyTv, text8, text9, text98, text99, text991, textView, v1,
          v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
