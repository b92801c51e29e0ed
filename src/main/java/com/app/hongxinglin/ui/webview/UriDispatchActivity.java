/*
 * Turns an incoming URL into an in-app screen and then finishes. The URL comes from the Intent
 * extra in initIntentData, or from showMessage3, which sets and dispatches a new one. setUrl keeps
 * the raw text for the web fallback and an http-prefixed copy for parsing. dispatchUrl picks a
 * target by the URL path, jump links are further split by contentType in dispatchJump, and unknown
 * paths open CommWebActivity with the raw URL. A jump link carrying dm is instead handed to the
 * presenter, and the activity stays open.
 */
package com.app.hongxinglin.ui.webview;
import app.di.component.DaggerUriDispatchComponent;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.curriculum.activity.CollectInfoActivity;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.exam.activity.ExamIntroduceActivity;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.presenter.UriDispatchPresenter;
import com.app.hongxinglin.ui.user.activity.CouponGetActivity;


import app.contract.MessageView;
import app.curriculum.nav.CourseNavigator;
import app.common.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;

/**
 * description: 外部跳转分发器
 */
@Route(path = "/hxl/app/uriDispatch")
public class UriDispatchActivity extends BaseAppActivity<UriDispatchPresenter>
    implements MessageView {

  /**
   * jumpUrl is the form that is parsed; rawUrl is what the web fallback receives unchanged.
   */
  public String jumpUrl;
  public String rawUrl;

  @Override
  public void showMessage3(String message) {
    setUrl(message);
    dispatchUrl(jumpUrl);
  }

  @Override
  public void initIntentData(Bundle bundle) {
    super.initIntentData(bundle);
    // The extra is read only for a non-null bundle; otherwise jumpUrl stays null and dispatchUrl
    // just finishes.
    if (bundle != null) {
      setUrl(getIntent().getStringExtra("url"));
    }
  }

  @Override
  public void loadData() {
    super.loadData();
    dispatchUrl(jumpUrl);
  }

  public final void dispatchUrl(String url) {
    if (!TextUtils.isEmpty(url)) {
      LogUtils.debugInfo("url", url);
      Uri uri = Uri.parse(url);
      // Only the first slash is removed, so "/user/couponReceive" becomes "user/couponReceive" and
      // multi-segment cases still match; the host is ignored.
      String subPath = uri.getPath().replaceFirst("/", "");

      // This check ignores case, while the switch below matches exactly, so "JUMP" without dm
      // falls through to the web fallback.
      if (subPath.equalsIgnoreCase("jump") && !TextUtils.isEmpty(uri.getQueryParameter("dm"))) {
        mPresenter.dispatchUri(uri.getQueryParameter("dm"));
        // Returning here skips finish, leaving the activity open for the presenter's result.
        return;
      }

      switch (subPath) {

        case "jump":
          dispatchJump(uri);
          break;

          // 优惠券
        case "user/couponReceive":
          // The id must be a decimal integer for parseInt. If it is missing, nothing is started,
          // but the activity still finishes.
          String couponId = uri.getQueryParameter("id");
          if (!TextUtils.isEmpty(couponId)) {
            startActivity(
                new Intent(this, CouponGetActivity.class)
                    .putExtra("couponId", Integer.parseInt(couponId)));
          }
          break;

        case "specialDetails":
          String liveCode = uri.getQueryParameter("code");
          if (!TextUtils.isEmpty(liveCode)) {
            startActivity(
                new Intent(this, CurriculumDetailActivity.class).putExtra("id", liveCode));
          }
          break;

          // 学习中心
        case "learningCenter":
          Intent intent = new Intent(this, MainActivity.class);
          // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears screens above it;
          // the extra selects tab 1.
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          intent.putExtra("mainTabIndex", 1);
          startActivity(intent);
          break;

          // 考试
        case "examIndex":
          String examId = uri.getQueryParameter("examId");
          String currCode = uri.getQueryParameter("currCode");
          if (!TextUtils.isEmpty(examId)) {
            startActivity(
                new Intent(this, ExamIntroduceActivity.class)
                    .putExtra("examId", Integer.parseInt(examId))
                    .putExtra("currCode", TextUtils.isEmpty(currCode) ? "" : currCode));
          }
          break;
          // 信息采集
        case "infoGather":
          String infoGatherId = uri.getQueryParameter("collectionInfoId");
          if (!TextUtils.isEmpty(infoGatherId)) {
            startActivity(
                new Intent(this, CollectInfoActivity.class)
                    .putExtra("id", Integer.parseInt(infoGatherId)));
          }
          break;

        default:
          // rawUrl is passed, so a link without a scheme reaches the web screen as it was
          // received.
          startActivity(new Intent(this, CommWebActivity.class).putExtra("url", rawUrl));
          break;
      }
    }
    // Reached for every outcome except the dm branch, including an empty url.
    finish();
  }

  public final void dispatchJump(Uri uri) {
    String contentCode = uri.getQueryParameter("contentCode");
    String curriculumCode = uri.getQueryParameter("curriculumCode");
    switch (uri.getQueryParameter("contentType")) {
      // Image-text and video content need both codes; a course needs only curriculumCode. Missing
      // codes open nothing.
      case "1": // 图文
        if (!TextUtils.isEmpty(contentCode) && !TextUtils.isEmpty(curriculumCode)) {
          CourseNavigator.INSTANCE.openImageTextContent(this, contentCode, curriculumCode);
        }
        break;
      case "3": // 视频
        if (!TextUtils.isEmpty(contentCode) && !TextUtils.isEmpty(curriculumCode)) {
          CourseNavigator.INSTANCE.openVideoContent(this, contentCode, curriculumCode, false);
        }
        break;
      case "4": // 课程
        if (!TextUtils.isEmpty(curriculumCode)) {
          CourseNavigator.INSTANCE.openCurriculumDetail(this, curriculumCode, 1);
        }
        break;
      default:
        // Unknown contentType values open the raw URL in the web screen.
        startActivity(new Intent(this, CommWebActivity.class).putExtra("url", rawUrl));
        break;
    }
  }

  public final void setUrl(String url) {
    rawUrl = url;
    jumpUrl = url;
    if (!url.startsWith("http")) {
      jumpUrl = "http://" + jumpUrl;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The status bar colour is set before super.onCreate runs.
    StatusBarUtils.setColor(getActivity(), Color.WHITE);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injection provides mPresenter, which dispatchUrl uses for dm links.
    DaggerUriDispatchComponent.builder().setAppComponent(appComponent).setModule(this).build().injectUriDispatch(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return 0;
  }
}
