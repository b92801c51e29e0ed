/*
 * Web screen that, when a URL was passed, appends origin, token and huid parameters before it
 * loads.
 */
package com.app.hongxinglin.ui.webview;

import android.text.TextUtils;

import com.app.hongxinglin.ui.presenter.CommWebViewPresenter;

public class CommWebActivity extends BaseWebActivity<CommWebViewPresenter> {

  @Override
  public void initUrlParams() {
    if (!TextUtils.isEmpty(url)) {
      url = appendParams(new StringBuilder(url), buildParams());
    }
  }
}
