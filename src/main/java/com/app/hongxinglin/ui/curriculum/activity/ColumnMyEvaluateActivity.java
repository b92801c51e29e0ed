/*
 * Shows the header of one course above a review list titled "我的评价", both keyed by the course code
 * from the intent. loadData requests the course info. showCurriculum fills in the cover and name
 * and passes the course to the fragment once it exists. Every PlayerView callback and both
 * list-adapter hooks are forwarded to shared helpers.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.component.ColumnSuggestComponentImpl;
import app.di.component.CurriculumComponent;
import app.contract.PlayerView;
import app.contract.PlayerViewHelper;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.List;
import app.common.ImageLoader;
import com.app.hongxinglin.databinding.AppActivityMyEvaluateBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.baijiayun.liveuiee.R;
import com.jess.arms.di.component.AppComponent;

/**
 * 专栏我的评价页面
 */
public class ColumnMyEvaluateActivity extends BaseAppActivity<ColumnSuggestPresenter> implements PlayerView {
    /**
     * Course code from the intent; it is used for the course request and twice in the fragment
     * arguments.
     */
    private String code;
    private AppActivityMyEvaluateBinding binding;
    private CurriculumInfosBean curriculum;
    private DiscussListFragment discussFragment;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // Read from the activity intent, so the bundle argument is not consulted.
        code = getIntent().getStringExtra("code");
    }


    @Override
    public void loadData() {
        // 请求课程详情
        mPresenter.loadCurriculumInfo(code);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AppActivityMyEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculum) {
        // A null result leaves the previous header and fragment unchanged.
        if (curriculum == null) {
            return;
        }
        this.curriculum = curriculum;
        // 展示课程信息
        ImageLoader.loadImageDefault(this, curriculum.getCurriculumCover(), binding.ivCurriculum);
        binding.tvCurriculum.setText(this.curriculum.getCurriculumName());
        // The fragment is created in initView(View); if the course arrives before that, only the
        // header is updated.
        if (discussFragment != null) {
            // 更新课程信息
            discussFragment.updateCurriculumInfo(this.curriculum);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CurriculumComponent.CurriculumComponentBuilder builder = ColumnSuggestComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Builds the graph from the app-wide component and this view, then injects through the
        // inject method meant for this page.
        builder.build().injectColumnMyEvaluate(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle("我的评价");
        // The fragment gets the course code and fixed selection arguments. It is attached with
        // commitNow, so it is in place as soon as this method returns.
        discussFragment = DiscussListFragment.newInstanceWithSelection(code, 1, 1, code);
        getSupportFragmentManager().beginTransaction().add(R.id.frag_container, discussFragment).commitNowAllowingStateLoss();
    }

    // This page only shows the course header; the player callbacks forward to the no-op helper.
    @Override
    public void showLiveStatus(LiveInfoStatusBean statusBean) {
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
    public void showPlayerVideoSign(VideoPSignBean bean) {
        PlayerViewHelper.showPlayerVideoSign(this, bean);
    }

    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.releasePlayer(this);
    }

    /**
     * The list hooks required by the base class are served by AdapterFactory, with this activity
     * passed in.
     */
    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }
}
