/*
 * Hosts the home tab as one vertical container of cards under a pull-to-refresh layout.
 * initView(view) creates the banner and every card. initData then hands each of them the shared
 * llContainer and subscribes to app events. All these fields are lateinit and set only in
 * initView(view), so initData fails if it runs first. A refresh asks every component to reload,
 * then ends the spinner after a fixed delay.
 */
package com.app.hongxinglin.ui.main.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.AppPreferences
import app.common.StatusBarUtils
import app.di.component.MainComponent
import app.event.AppEvent
import app.event.AppEventBus
import app.event.StudyRecordEvent
import app.contract.StatusView
import app.home.card.AdvertCard
import app.home.card.CourseListCard
import app.home.card.LatelyLiveCard
import app.home.card.RecentlyStudyCard
import app.home.card.RecommendLabelCard
import app.home.card.TypeClassifyCard
import com.app.hongxinglin.app.guide.GuideManager
import com.app.hongxinglin.databinding.FragmentMainBinding
import com.app.hongxinglin.ui.base.BaseAppFragment
import com.app.hongxinglin.ui.curriculum.activity.SearchSecondActivity
import com.app.hongxinglin.ui.presenter.MainPresenter
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MainFragment : BaseAppFragment<MainPresenter>(), StatusView {

    private lateinit var binding: FragmentMainBinding

    private lateinit var bannerCp: BannerComponent
    private lateinit var advertCp: AdvertCard
    private lateinit var classifyCp: TypeClassifyCard
    private lateinit var snapeCp: CourseListCard
    private lateinit var liveCp: LatelyLiveCard
    private lateinit var recomLabelCp: RecommendLabelCard
    private lateinit var nearStudyCp: RecentlyStudyCard


    /**
     * This returns the inflated root for the fragment to attach. That is why attachToRoot is false
     * here, unlike in BannerComponent.attach.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only the recently-studied card reloads here, while the other cards keep their data.
     */
    override fun showContent() {
        nearStudyCp.loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The banner is appended to llContainer first, and the remaining cards get the same
        // container in this sequence.
        bannerCp.attach(binding.llContainer)
        classifyCp.bindView(binding.llContainer)
        nearStudyCp.createView(binding.llContainer)
        snapeCp.createView(binding.llContainer)
        advertCp.createView(binding.llContainer)
        liveCp.bindView(binding.llContainer)
        recomLabelCp.createView(binding.llContainer)

        // The home guide opens only when the preference call returns true.
        if (AppPreferences.getInstance().consumeShowHomeGuide()) {
            GuideManager.showHomeGuide(this@MainFragment)
        }
        // The fragment is passed as the owner, which ties both subscriptions to its lifecycle.
        AppEventBus.studyRecordEvent().observe(this) { onStudyRecordEvent(it) }
        AppEventBus.integerEvent().observe(this) { onIntegerEvent(it) }
    }

    private fun onStudyRecordEvent(studyRecordEvent: StudyRecordEvent) {
        val studyRecordBean=studyRecordEvent.studyRecordParams
        // Events with no study-record params are dropped. A null presenter is skipped by the safe
        // call, so nothing is saved.
        if(studyRecordBean!=null){
            mPresenter?.saveStudyRecord(studyRecordBean)
        }

    }

    private fun onIntegerEvent(integerEvent: AppEvent) {
        val o=integerEvent.value
        // Only the values 100 and 10 trigger a reload of the recommended labels, and other values
        // are ignored.
        if(o==100||o==10){
            recomLabelCp.loadData()
        }
    }

    override fun initView(view: View) {
        super.initView(view)

         StatusBarUtils.setStatusBarColor(
            activity,
            Color.WHITE
        )
        binding.textView48.setOnClickListener { v -> onSearchClick(v) }
        // Load-more is switched off, so pull-to-refresh is this layout's only gesture.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        bannerCp = BannerComponent(mContext)
        // RecentlyStudyCard is the only card given the presenter.
        nearStudyCp = RecentlyStudyCard(mContext,mPresenter)
        classifyCp = TypeClassifyCard(mContext)
        snapeCp = CourseListCard(mContext)
        liveCp = LatelyLiveCard(mContext)
        recomLabelCp = RecommendLabelCard(mContext)
        advertCp = AdvertCard(mContext)

    }

    private fun onSearchClick(view: View) {
        val intent = Intent(mContext, SearchSecondActivity::class.java)
        ArmsUtils.startActivity(intent)
    }

    private fun onRefresh(it: RefreshLayout) {
        bannerCp.loadData()
        advertCp.loadData()
        classifyCp.requestData()
        snapeCp.loadData()
        liveCp.requestData()
        recomLabelCp.loadData()
        nearStudyCp.loadData()
        // The spinner stops 1500 ms after the reloads are started, whether or not any of them has
        // finished.
        binding.smartRefreshLayout.postDelayed({
            onRefreshFinished()
        }, 1500)
    }

    private fun onRefreshFinished() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        val builder = MainComponent.builder()
        builder.appComponent(appComponent)
        // Passing this lets the component provide the fragment to whatever it injects.
        builder.module(this)
        builder.build().injectMainFragment(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again after being hidden, the white status bar is
        // re-applied, because initView does not run again on show and hide switching.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(
                activity, Color.WHITE
            )
        }
    }
}
