/*
 * Maps the fragment_jingluo layout onto final fields: a LinearLayout root with an image, two
 * nested LinearLayouts, a hint text, a web view and two text views. inflate produces a detached
 * tree and delegates to bind, which resolves seven ids in turn and throws on the first missing
 * one, so a returned binding always has every field set.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;

public final class FragmentJingluoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final TextView texthint;

  /**
   * Filled from R.id.webView_2, not from an id named webView; changing either name in the layout
   * means changing the lookup in bind.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView xt0;

  @NonNull
  public final TextView xt1;

  public FragmentJingluoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2,
      @NonNull TextView texthint, @NonNull WebView webView, @NonNull TextView xt0,
      @NonNull TextView xt1) {
    this.rootView = rootView;
    this.img = img;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.texthint = texthint;
    this.webView = webView;
    this.xt0 = xt0;
    this.xt1 = xt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingluoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_jingluo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingluoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the constructor call, so the code after it runs only when
    // some lookup returned null, with id still set to the failing lookup.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = rootView.findViewById(id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = rootView.findViewById(id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.texthint;
      TextView texthint = rootView.findViewById(id);
      if (texthint == null) {
        break missingId;
      }

      id = R.id.webView_2;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xt0;
      TextView xt0 = rootView.findViewById(id);
      if (xt0 == null) {
        break missingId;
      }

      id = R.id.xt1;
      TextView xt1 = rootView.findViewById(id);
      if (xt1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when all
      // seven children were found.
      return new FragmentJingluoBinding((LinearLayout) rootView, img, linearlayout1, linearlayout2,
          texthint, webView, xt0, xt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
