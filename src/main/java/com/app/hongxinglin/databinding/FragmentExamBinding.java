/*
 * Binds the fragment_exam layout to public final fields: a FrameLayout root holding an edit box,
 * images, a list, a video player, a web view and several text views. The static inflate creates
 * the tree and forwards it to bind, which checks thirteen ids in a fixed order and builds the
 * binding only when all are present. Fields are set once in the constructor and never change, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HxlSuperPlayerView superPlayerView;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView text2;

  /**
   * This field is typed TextView and is found by R.id.webView2, a separate view from the WebView
   * held in webView.
   */
  @NonNull
  public final TextView webView2;

  /**
   * Arguments are stored as given with no checks; bind is the path that makes sure each one is
   * non-null and belongs to rootView's tree.
   */
  public FragmentExamBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull HxlSuperPlayerView superPlayerView, @NonNull TextView textView116,
      @NonNull TextView textView117, @NonNull WebView webView, @NonNull TextView text2,
      @NonNull TextView webView2) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.superPlayerView = superPlayerView;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.webView = webView;
    this.text2 = text2;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees a standalone root; when attachToParent is true
    // the root is added afterwards, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block exits early at the first null lookup and leaves id holding that view's id
    // for the message after the block; for example, if editText is present but frameLayout is
    // absent, id equals R.id.frameLayout and the error names that resource.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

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

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      // findViewById is generic, so its result is cast to HxlSuperPlayerView; a view with this id
      // of another type raises a ClassCastException here rather than returning null.
      HxlSuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = rootView.findViewById(id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = rootView.findViewById(id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The field text2 is filled from R.id.text2, the id it is named after.
      // Renaming the id in the layout means changing this line as well.
      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.webView2;
      TextView webView2 = rootView.findViewById(id);
      if (webView2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a layout whose root is another type fails with
      // a ClassCastException instead of the missing-view message.
      return new FragmentExamBinding((FrameLayout) rootView, editText, frameLayout, frameLayout2,
          imageView15, imageView16, linearLayout, recyclerView, superPlayerView, textView116,
          textView117, webView, text2, webView2);
    }
    // getResourceName turns the numeric id into package:id/name form; the exception thrown is a
    // NullPointerException, so callers handling missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
