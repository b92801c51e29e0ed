/*
 * Shows the details of one feedback entry as a list and adds a bottom button for sending further
 * feedback. The id comes from the launch bundle under "userFeedId" and is stored in feedbackId.
 * getData passes that id to the presenter, and Feedback rows in dataList are drawn by
 * FeedbackDetailItemType through the adapter from getAdapter. initView appends a divider and the
 * button to frameEnd.
 */
package com.app.hongxinglin.ui.user.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils2
import app.common.DensityUtil
import app.contract.ShopView
import app.di.component.DaggerUserComponent
import com.app.hongxinglin.R
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter
import com.app.hongxinglin.ui.base.BaseAppListActivity
import com.app.hongxinglin.ui.model.LoadingMenu
import com.app.hongxinglin.ui.model.entity.Feedback
import com.app.hongxinglin.ui.presenter.PersonPresenter
import com.app.hongxinglin.ui.user.adapter.FeedbackDetailItemType
import java.util.HashMap
import ui.adapter.ViewHolderAdapter
import com.jess.arms.utils.ArmsUtils

/**
 * 我的反馈详情
 */
class FeedbackDetailActivity : BaseAppListActivity<PersonPresenter>(), ShopView {
    /**
     * Stays 0 until initIntentData or setFeedbackId changes it. getData sends whatever value it
     * holds at that moment, so the id has to be set before data is loaded.
     */
    private var feedbackId = 0

    /**
     * 设置反馈ID
     * @param id 反馈ID
     */
    fun setFeedbackId(id: Int) {
        feedbackId = id
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun getAdapter(): MultiTypeAdapter {
        val typeClass: MutableMap<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>> =
            HashMap()
        // Only Feedback objects in dataList have a view holder mapped here. Rows of any other
        // class get no mapping from this adapter.
        typeClass[Feedback::class.java] = FeedbackDetailItemType(this)
        return CommonUtils2.setupAdapter(binding.recyclerView, dataList, typeClass, LinearLayoutManager(this))
    }

    override fun getData() {
        // The ?. call skips the request entirely while mPresenter is still null.
        mPresenter?.loadFeedbackDetail(feedbackId)
    }

    override fun initIntentData(bundle: Bundle?) {
        // With a null bundle, feedbackId keeps its current value. With a bundle that lacks the
        // key, Bundle.getInt returns 0.
        if (bundle != null) {
            setFeedbackId(bundle.getInt("userFeedId"))
        }
    }


    override fun preInit() {
        super.preInit()
        // Set after super.preInit() so that the base class's own setting of showNoMore does not
        // overwrite it.
        showNoMore = false
    }

    override fun initView(view: View?) {
        super.initView(view)

        recyclerView.setBackgroundResource(R.color.bg_main)
        binding.frameEnd.setVisibility(View.VISIBLE)
        val menuBookingButton = Button(this)
        menuBookingButton.setOnClickListener { view -> openIssueActivity(view) }
        menuBookingButton.gravity = Gravity.CENTER
        menuBookingButton.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(48)
        )
        menuBookingButton.setTextSize(16f)
        menuBookingButton.setBackgroundResource(R.color.colorMainColor)
        menuBookingButton.setTextColor(menuBookingButton.resources.getColor(R.color.white))
        // The cast succeeds because LinearLayout.LayoutParams extends MarginLayoutParams. The
        // 1-pixel top margin is set on the same object the button already holds.
        val layoutParams =
            menuBookingButton.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = 1
        menuBookingButton.text = "继续反馈"
        val lineView = TextView(this)
        lineView.setBackgroundResource(R.color.line)
        lineView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(1)
        )
        // The divider is added before the button, so it comes first in frameEnd's child order.
        binding.frameEnd.addView(lineView)
        binding.frameEnd.addView(menuBookingButton)
    }

    override fun hideLoading() {
        super<BaseAppListActivity>.hideLoading()
        // Auto load-more is switched off again every time loading ends, and only when
        // refreshLayout exists.
        if (refreshLayout != null) refreshLayout!!.setEnableAutoLoadMore(false)
    }

    override fun showLoading2(menu: LoadingMenu?) {
        super<BaseAppListActivity>.showLoading2(menu)
    }

    override fun onError(e: Throwable?) {
        super<BaseAppListActivity>.onError(e)
    }


    /**
     * 继续反馈
     */
    private fun openIssueActivity(view: View) {
        // Starts IssueActivity with no extras, so the new screen receives no feedback id.
        ArmsUtils.startActivity(IssueActivity::class.java)
    }

}
