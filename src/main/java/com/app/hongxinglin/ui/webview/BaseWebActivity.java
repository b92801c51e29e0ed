/*
 * Hosts a WebView screen whose URL, title, back-forward mode and share flag come from the
 * launching Intent. initIntentData fills those fields, initData sets the title and calls the
 * initUrlParams hook so a subclass can rewrite url, and onPostCreate loads url. initView(Bundle)
 * inflates the binding, and initView(View) attaches the web and chrome client delegates to its
 * WebView. The two anonymous delegates share the binding field with the activity: they drive the
 * progress bar, title text and close button, and the web delegate swaps in a fresh binding when
 * the render process dies. onDestroy releases every delegate and destroys the WebView.
 */
package com.app.hongxinglin.ui.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityCommWebBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.common.ActivityView;
import app.web.chrome.BackForwardHelper;
import kit.base.app.ui.web.ChromeActivityDelegate;
import app.web.chrome.ChromeClientRouter;
import app.web.chrome.FullScreenDelegate;
import app.web.chrome.WebClientDelegate2;
import app.common.AppPreferences;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;

public abstract class BaseWebActivity<P extends BasePresenter> extends BaseAppActivity<P>
        implements ActivityView {

  /**
   * Replaced with a new instance when the render process dies, so code must read this field each
   * time rather than keep an earlier reference.
   */
  public ActivityCommWebBinding binding;

  public String title;
  public String url;

  /**
   * When enabled, back presses walk the web history and the close button tracks whether there is
   * history to go back to.
   */
  public BackForwardHelper backForwardHelper = new BackForwardHelper();
  public WebClientDelegate2 webClientDelegate =
      new WebClientDelegate2() {

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // Only in back-forward mode: after following one link canGoBack is true and the close
          // button shows; on the first page it is hidden.
          if (backForwardHelper.isEnabled()) {
            binding.closeButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
          }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
          LogUtils.debugInfo(TAG, "pageStart url ===> " + withoutQuery(url));
          binding.webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onRenderProcessGone(
            WebView view, RenderProcessGoneDetail detail) {
          LogUtils.debugInfo(TAG,
              "web content rendering process killed - resetting WebView: " + view.hashCode());
          // Only the WebView of the current binding is rebuilt; for any other view false is
          // returned, so the crash is not reported as handled.
          if (binding.webView.equals(view)) {
            ViewGroup parent = (ViewGroup) binding.contentFrame.getParent();
            // The layout params are read before the old root is removed so that the replacement
            // root is set with the same params.
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            parent.removeView(binding.getRoot());
            // Between here and the new inflate the binding is null, which is why setTitle checks
            // for null.
            binding = null;

            // A WebView whose renderer is gone cannot be reused, so it is destroyed before a new
            // one is inflated.
            view.destroy();
            binding = ActivityCommWebBinding.inflate(getLayoutInflater(), parent, false);
            // Rewires delegates and the back-forward helper to the new WebView before the URL is
            // loaded again.
            initView(binding.getRoot());
            getActivity().setContentView(binding.getRoot(), layoutParams);
            loadUrl();
            return true;
          }
          return false;
        }
      };
  public ChromeClientRouter chromeClientDelegate =
      new ChromeClientRouter() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
          super.onProgressChanged(view, newProgress);
          // Values of 95 and above count as done: 94 shows the bar at 94, while 95 and 100 hide
          // it.
          if (newProgress >= 95) {
            binding.progressBar.setVisibility(View.GONE);
          } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(newProgress);
          }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
          super.onReceivedTitle(view, title);
          // Keeps the intent title when the page reports nothing useful, such as an empty title, a
          // URL-like title or about:blank.
          if (!TextUtils.isEmpty(title) && !title.startsWith("http") && !title.equalsIgnoreCase("about:blank")) {
            binding.titleText.setText(title);
          }
          if (backForwardHelper.isEnabled()) {
            binding.closeButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
          }
        }
      };
  /**
   * Read in onStart to show or hide the title action.
   */
  public boolean showShare;

  // Drops the query so appended user params stay out of the log
  private static String withoutQuery(String url) {
    return TextUtils.isEmpty(url) ? url : Uri.parse(url).buildUpon().clearQuery().build().toString();
  }

  @Override
  public void initIntentData(Bundle bundle) {
    super.initIntentData(bundle);
    // The field is overwritten only when the extra exists, so a value set earlier survives when it
    // is absent.
    if (getIntent().hasExtra("url")) {
      url = getIntent().getStringExtra("url");
    }
    // May be null; setTitle ignores empty titles.
    title = getIntent().getStringExtra("title");
    backForwardHelper.setEnabled(getIntent().getBooleanExtra("openBackForward", false));
    showShare = getIntent().getBooleanExtra("showShare", false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setTitle(title);
    initUrlParams();
  }

  /**
   * Default does nothing; subclasses override it to rewrite url before it is loaded.
   */
  public void initUrlParams() {

  }

  @Override
  public void initView(View view) {
    super.initView(view);
    setupWebViews();
  }

  public String appendParams(StringBuilder sb, Map<String, Object> params) {
    // 先加入参数
    if (null != params) {
      Iterator iter = params.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry) iter.next();
        if (sb.indexOf((String) entry.getKey()) > 0) {
          continue;
        }
        sb.append(sb.indexOf("?") > 0 ? "&" : "?");
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue());
      }
    }
    return sb.toString();
  }

  public WebClientDelegate2 getWebClientDelegate() {
    return webClientDelegate;
  }

  /**
   * Needs a non-null binding and runs again after a renderer crash. The same delegate objects are
   * then bound to the new WebView, and the full-screen container is the new contentFrame.
   */
  public void setupWebViews() {
    binding.webView.setWebClientDelegate(webClientDelegate);
    backForwardHelper.bind(binding.webView);

    ChromeActivityDelegate activityDelegate = new ChromeActivityDelegate();
    activityDelegate.setActivity(this);
    chromeClientDelegate.setActivityDelegate(activityDelegate);
    binding.webView.setChromeClientDelegate(chromeClientDelegate);
    FullScreenDelegate fullScreenDelegate = new FullScreenDelegate();
    fullScreenDelegate.setContainer(binding.contentFrame);
    chromeClientDelegate.setFullScreenDelegate(fullScreenDelegate);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    chromeClientDelegate.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // A custom full-screen view is closed by back only in landscape; otherwise the press falls
    // through to normal handling.
    if (chromeClientDelegate.onCheckHideCustomView()) {
      if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
        chromeClientDelegate.onHideCustomView();
        return;
      }
    }
    // In back-forward mode the helper handles back and the activity is not finished here; the
    // close button is the way out.
    if (backForwardHelper.isEnabled()) {
      backForwardHelper.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    chromeClientDelegate.onConfigurationChanged(newConfig, getWindow());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Fields are nulled after release, so any later use sees null.
    if (chromeClientDelegate != null) {
      chromeClientDelegate.release();
      chromeClientDelegate = null;
    }
    if (webClientDelegate != null) {
      webClientDelegate.release();
      webClientDelegate = null;
    }
    if (backForwardHelper != null) {
      backForwardHelper.release();
      backForwardHelper = null;
    }
    if (binding.webView != null) {
      binding.webView.destroy();
    }
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Runs after onCreate has finished, so the url rewritten in initData is the one that gets
    // loaded.
    loadUrl();
  }

  @Override
  public void onStart() {
    super.onStart();
    binding.titleAction.setVisibility(showShare ? View.VISIBLE : View.GONE);
    // Listeners are set again on every start, replacing any previous ones.
    binding.backButton.setOnClickListener((v) -> onBackClick(v));
    binding.closeButton.setOnClickListener((v) -> onCloseClick(v));
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  private void onCloseClick(View v) {
    finish();
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    if (!TextUtils.isEmpty(title) && binding != null) {
      binding.titleText.setText(title);
    }
  }

  public void loadUrl() {
    // With an empty url nothing is loaded and the WebView stays blank.
    if (!TextUtils.isEmpty(url)) {
      LogUtils.debugInfo("url", withoutQuery(url));
      binding.webView.loadUrl(url);
    }
  }

  /**
   * Token and huid are read from AppPreferences on every call; a HashMap does not fix the
   * iteration order.
   */
  public Map<String, Object> buildParams() {
    Map<String, Object> params = new HashMap<>();
    params.put("userOrigin", "app");
    params.put("userToken", AppPreferences.getInstance().getToken());
    params.put("huid", AppPreferences.getInstance().getHuid());
    return params;
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // Sets the first content view; a renderer crash later replaces it with a new root.
    binding = ActivityCommWebBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    return 0;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
