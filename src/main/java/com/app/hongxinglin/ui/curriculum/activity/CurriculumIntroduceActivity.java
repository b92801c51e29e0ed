/*
 * Shows a course's introduction page with two tabs (the introduction and the review list) plus a
 * header fragment, a share dialog, a collect toggle and a review entry. loadData asks the
 * presenter for the course by the code that initIntentData read. showCurriculum then builds the
 * tabs, hands the same CurriculumInfosBean to both tab fragments and to the header, and updates
 * the title-bar controls. The bean is kept in curriculumInfo and shared by the click, share and
 * collect paths, each of which does nothing while it is still null. A successful return from
 * DiscussActivity under request code 1 marks the course as reviewed.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppActivityColumnIntroduceBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.List;

import app.core.ServerConfig;
import app.di.component.ColumnSuggestComponentImpl;
import app.ui.common.AdapterFactory;
import app.ui.common.CustomTab;
import app.contract.PlayerViewHelper;
import app.contract.PlayerView;
import app.common.DefaultDialogHost;
import app.common.CommonUtils2;
import app.common.InputUtil;
import com.jess.arms.di.component.AppComponent;

// Information: 课程简介页。
// Information: 负责展示课程封面、详情和简介，并支持收藏。
public class CurriculumIntroduceActivity extends BaseTabActivity<ColumnSuggestPresenter> implements PlayerView {
    /**
     * Inflated in initView(Bundle); every other method reaches the layout through it, so nothing
     * may touch it before that call.
     */
    public AppActivityColumnIntroduceBinding binding;
    /**
     * Tab fragments created in getFragments and kept so that showCurriculum and onActivityResult
     * can push the loaded course into them; both are null until the tabs are built.
     */
    public ColumnSuggestFragment suggestFragment;
    public DiscussListFragment discussFragment;
    /**
     * Read from the launching intent's "code" extra and used to load the course, to collect it and
     * to create both tab fragments.
     */
    public String curriculumCode;
    public ColumnHeaderFragment headerFragment;
    /**
     * Null until showCurriculum receives a non-null bean; each click and share action checks it
     * first.
     */
    public CurriculumInfosBean curriculumInfo;

    @Override
    public List<CustomTab> getTabs() {
        return createCustomTabs();
    }

    @Override
    public List<String> getTitles() {
        // The order must match getFragments: index 0 is the introduction and index 1 is the review
        // list, which onClick selects after opening the review page.
        List<String> titles = new ArrayList<>();
        titles.add("简介");
        titles.add("评价");
        return titles;
    }

    @Override
    public void initIntentData(Bundle intent) {
        super.initIntentData(intent);
        // A missing bundle leaves curriculumCode null and currentTab unchanged; otherwise the tab
        // index falls back to 0 when "vpSelectIndex" is absent.
        if (intent != null) {
            curriculumCode = intent.getString("code");
            currentTab = intent.getInt("vpSelectIndex", 0);
        }
    }

    @Override
    public void preInit() {
        super.preInit();
        // Clears the base class's setupOnInit flag; in this class the tabs are built by the
        // setupTabs call in showCurriculum, once the course has loaded.
        setupOnInit = false;
    }

    @Override
    public void loadData() {
        // Needs curriculumCode from initIntentData; a null code is passed through unchanged.
        mPresenter.loadCurriculumInfo(curriculumCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the content view from the binding directly and returns 0 instead of a layout id.
        binding = AppActivityColumnIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        if (bean == null) {
            return;
        }
        curriculumInfo = bean;
        // Runs before the fragment updates below; suggestFragment and discussFragment stay null
        // until getFragments runs, which the null checks allow for.
        setupTabs();
        if (suggestFragment != null) {
            suggestFragment.showCourseInfo(curriculumInfo);
        }
        if (discussFragment != null) {
            discussFragment.updateCurriculumInfo(curriculumInfo);
        }

        headerFragment = ColumnHeaderFragment.newInstance(true);
        // A new header instance is added to appActivityColumnIntroduceTabs on every call. The
        // synchronous commit attaches it before updateData receives the bean, and it does not
        // throw if state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.appActivityColumnIntroduceTabs, headerFragment).commitNowAllowingStateLoss();
        if (headerFragment != null) {
            headerFragment.updateData(bean);
        }

        // A collection flag of 1 shows the subscribed icon; any other value shows the plain icon,
        // matching the rule in stopPlayback.
        binding.headerLayout.titleTv.setCompoundDrawablesWithIntrinsicBounds(bean.getIsCollection() == 1 ? R.mipmap.icon_already_subscribe : R.mipmap.icon_subscribe, 0, 0, 0);
        binding.appActivityColumnIntroduceTitle.setVisibility(bean.getIsAssistant() == 1 ? View.VISIBLE : View.GONE);
        // Once the user has reviewed the course (isComment 1), the entry is relabelled and
        // disabled, so onClick can no longer open DiscussActivity.
        if (bean.getIsComment() == 1) {
            binding.titleView.setText(R.string.app_discussed);
            binding.titleView.setEnabled(false);
        }
        // The content stays hidden until a course has been applied.
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View view) {
        // Assigned before super.initView so that the base initialization works with this layout's
        // pager and tab bar.
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        tabMode = 0;
        super.initView(view);

        setTitle("课程简介");
        // The collect button starts hidden; showCurriculum and stopPlayback only change its icon.
        binding.headerLayout.titleTv.setVisibility(View.GONE);
        binding.titleView.setOnClickListener(this);
        binding.appActivityColumnIntroduceTitle.setOnClickListener(this);
        binding.headerLayout.titleTv.setOnClickListener(this);
        binding.headerLayout.btnBack.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 评价发布成功后刷新评论列表并把入口置为已评价
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request code 1 pairs this with the DiscussActivity launch in onClick; the entry is
            // marked reviewed even when no course is held.
            if (curriculumInfo != null) {
                discussFragment.updateCurriculumInfo(curriculumInfo);
            }
            binding.titleView.setText(R.string.app_discussed);
            binding.titleView.setEnabled(false);
            binding.titleView.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onClick(View view) {
        // Drops clicks that CommonUtils2 reports as too rapid, so a double tap cannot start two
        // activities or send two collect requests.
        if (CommonUtils2.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.titleView:
                if (curriculumInfo != null) {
                    // The extras "id", "curriculumCover" and "curriculumName" are the keys that
                    // DiscussActivity reads in initData.
                    Intent intent = new Intent(this, DiscussActivity.class);
                    intent.putExtra("id", curriculumInfo.getCurriculumCode());
                    intent.putExtra("curriculumCover", curriculumInfo.getCurriculumCover());
                    intent.putExtra("curriculumName", curriculumInfo.getCurriculumName());
                    startActivityForResult(intent, 1);
                    // Switches to the review tab (index 1) only when the pager already holds both
                    // pages.
                    if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                        viewPager.setCurrentItem(1);
                    }
                }
                break;
            case R.id.appActivityColumnIntroduceTitle:
                if (curriculumInfo != null) {
                    // The popup is shown only from onDialogReady, after the presenter's permission
                    // request reports back.
                    mPresenter.requestUploadPermissionWithCallback(new DefaultDialogHost() {
                        @Override
                        public void onDialogReady() {
                            MyPopuWindow.getInstance().showTaDialog(CurriculumIntroduceActivity.this, binding.appActivityColumnIntroduceTitle, curriculumInfo);
                        }
                    });
                }
                break;
            case R.id.titleTv:
                if (curriculumInfo != null) {
                    // Sends the code from the intent, not the bean's own curriculum code.
                    mPresenter.collectCurriculum(curriculumCode);
                }
                break;
            case R.id.btn_back:
                // The header's back button opens the share dialog on this page.
                showShareDialog(0);
                break;
            default:
                break;
        }
    }

    // 收藏状态切换：1 为已收藏，2 为未收藏
    @Override
    public void stopPlayback() {
        if (curriculumInfo == null) {
            return;
        }
        // Any value other than 1 counts as not collected: 1 becomes 2, while 2 or 0 becomes 1. The
        // icon is set to match the new value.
        if (curriculumInfo.getIsCollection() == 1) {
            curriculumInfo.setIsCollection(2);
            binding.headerLayout.titleTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_subscribe, 0, 0, 0);
        } else {
            curriculumInfo.setIsCollection(1);
            binding.headerLayout.titleTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_already_subscribe, 0, 0, 0);
        }
    }

    public final void showShareDialog(int type) {
        if (curriculumInfo == null) {
            return;
        }
        // The soft keyboard is hidden before the dialog opens.
        InputUtil.INSTANCE.hideKeyboard(this);
        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareTitle(curriculumInfo.getCurriculumName());
        // The link is the server URL followed by the course code; for example, code C1 gives the
        // server URL plus "/specialDetails?code=C1".
        String url = ServerConfig.getServerUrl() + "/specialDetails?code=" + curriculumInfo.getCurriculumCode();
        dialog.setUrl(url);
        dialog.setImageUrl(curriculumInfo.getCurriculumCover());
        dialog.setDesc(curriculumInfo.getCurriculumIntroduce());
        dialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component and injects this activity, which supplies mPresenter.
        ColumnSuggestComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectCurriculumIntroduce(this);
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // New instances are made on each call and stored in the fields that showCurriculum
        // updates; the list order must match getTitles.
        suggestFragment = ColumnSuggestFragment.newInstance(curriculumCode, true);
        discussFragment = DiscussListFragment.newInstance(curriculumCode);
        fragments.add(suggestFragment);
        fragments.add(discussFragment);
        return fragments;
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean statusBean) {
        // This and the remaining PlayerView callbacks hand straight off to PlayerViewHelper or
        // AdapterFactory, passing this activity.
        PlayerViewHelper.showLiveStatus(this, statusBean);
    }

    @Override
    public void showAgreement(AgreementBean agreementBean) {
        PlayerViewHelper.showAgreement(this, agreementBean);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        PlayerViewHelper.playModel(this, model);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.releasePlayer(this);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean bean) {
        PlayerViewHelper.showPlayerVideoSign(this, bean);
    }

    public void setPlayProgress(int position) {
        PlayerViewHelper.setProgress(this, position);
    }

    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }
}
