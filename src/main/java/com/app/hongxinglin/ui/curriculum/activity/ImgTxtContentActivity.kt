/*
 * Shows one course section's image-and-text content, with that section's discussion list below it.
 * The intent gives the course and section codes. initData adds the discussion fragment and asks
 * the presenter to load the course info, which comes back through showCurriculumInfo. That
 * callback finds the matching section and adds it, plus an optional description item, to the items
 * list that initRecycler hands to the RecyclerView adapter. It then refreshes the adapter and
 * passes the course info on to the fragment. Header clicks open the fragment's select dialog or a
 * share dialog built from the loaded data.
 */
package com.app.hongxinglin.ui.curriculum.activity
import androidx.recyclerview.widget.RecyclerView
import app.di.component.CurriculumComponent2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CommonUtils2
import app.core.ServerConfig
import app.curriculum.nav.CourseView

import com.jess.arms.di.component.AppComponent
import com.app.hongxinglin.databinding.ActivityImagetextDetailBinding
import com.app.hongxinglin.ui.adapter.common.ImageTextTitleItemType
import com.app.hongxinglin.ui.base.BaseAppActivity
import com.app.hongxinglin.ui.curriculum.adapter.SystemClassWebType
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment
import com.app.hongxinglin.ui.dialog.ShareDialog
import com.app.hongxinglin.ui.model.LoadingMenu
import com.app.hongxinglin.ui.model.entity.ClassDescBean
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean
import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter
import com.baijiayun.liveuiee.R
import ui.adapter.ViewHolderAdapter

/**
 * 图文详情页
 */
class ImgTxtContentActivity : BaseAppActivity<SystemClassDetailPresenter>(), CourseView,
    View.OnClickListener {
    /**
     * Stays null until showCurriculumInfo succeeds; showShareDialog returns early while this or
     * curriculumContent is null.
     */
    private var curriculumInfo: CurriculumInfosBean? = null
    private var curriculumContent: CurriculumContentsBean? = null

    private var discussFragment: DiscussListFragment? = null

    private var binding:ActivityImagetextDetailBinding?=null

    /**
     * 课程Code
     */
    private var curriculumCode: String? = null

    /**
     * 小节Code
     */
    private var contentCode: String? = null

    /**
     * 显示的数据列表
     * 图文/介绍
     */
    private val items: MutableList<Any> = ArrayList()

    /**
     * 显示课程详情
     */
    override fun showCurriculumInfo(detail: CurriculumInfosBean?) {
        // A null result shows the load-failed message and leaves all state and the list untouched.
        if (detail == null) {
            showMessage(getString(R.string.content_load_failed))
            return
        }

        //保存课程信息
        curriculumInfo = detail

        //从小节列表中获取当前小节信息
        curriculumInfo?.curriculumContents?.firstOrNull { it.contentCode == contentCode }?.let {
            // If no section's contentCode matches, curriculumContent keeps its earlier value,
            // which is null on a first call, and the check below stops there.
            curriculumContent = it
        }

        //判断是否正确刚获取课程小节信息
        if (null == curriculumContent || null == curriculumContent?.contentCode) {
            showMessage(getString(R.string.content_load_failed))
            return
        }

        //初始化页眉
        curriculumContent?.cover = curriculumInfo?.curriculumCover

        //添加图文内容
        items.add(curriculumContent!!)

        //介绍
        curriculumContent?.let { item ->
            if (!TextUtils.isEmpty(item.contentDtail)) {
                // The web description item is added only when contentDtail is non-empty, so the
                // list ends as either [section] or [section, description].
                ClassDescBean().apply {
                    webUrl = item.contentDtail
                    isStart = true
                    //添加商品描述
                    items.add(this)
                }
            }
        }

        // The adapter already holds the items list, and the list was changed in place, so it must
        // be told to redraw.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()

        //更新评论控制变量
        if (discussFragment?.isAdded == true) {
            // The course info reaches the fragment only once it is attached; a detached fragment
            // gets nothing.
            discussFragment?.updateCurriculumInfo(curriculumInfo)
        }
    }

    override fun initIntentData(bundle: Bundle?) {
        super.initIntentData(bundle)
        // A null bundle leaves both codes null, and initData then stops with the load-failed
        // message.
        bundle?.let {
            //课程Code
            curriculumCode = bundle.getString("curriculumCode")

            //小节Code
            contentCode = bundle.getString("contentCode")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both codes are required; if either is missing, no fragment is added and no load is
        // started.
        if (TextUtils.isEmpty(contentCode) || TextUtils.isEmpty(curriculumCode)) {
            showMessage(getString(R.string.content_load_failed))
            return
        }

        //课程评论
        discussFragment = DiscussListFragment.newInstanceWithSelection(
            curriculumCode,
            2,
            0,
            contentCode
        )
        // Committing now runs the add at once, so the fragment is already attached when the load
        // result later checks isAdded.
        supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, discussFragment!!)
            .commitNowAllowingStateLoss()

        //课程详情
        mPresenter!!.loadCurriculumInfo(curriculumCode, true)
    }

    /**
     * Inflates the view binding and sets it as the content view; every later binding!! access
     * depends on this having run first.
     */
    override fun initView(savedInstanceState: Bundle?): Int {

        binding=ActivityImagetextDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        return 0
    }

    /**
     * 初始化页面内容RecyclerView的ItemType
     */
    private fun initRecycler() {
        // The keys are the exact classes put into items, each mapped to the view-holder adapter
        // that draws that kind of item.
        val itemTypes = HashMap<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>()
        itemTypes[CurriculumContentsBean::class.java] =
            ImageTextTitleItemType(activity)
        //商品详情
        itemTypes[ClassDescBean::class.java] = SystemClassWebType(activity, true)

        //初始化商品列表数据
        CommonUtils2.setupAdapter(binding!!.recyclerView, items, itemTypes, LinearLayoutManager(activity))
    }

    /**
     * 显示分享对话框
     */
    private fun showShareDialog(type: Int) {
        // Sharing needs both the course and the section, so it does nothing before a successful
        // load.
        if (curriculumInfo == null || curriculumContent == null) {
            return
        }

        val dialog = ShareDialog(activity)
        dialog.setShareTitle(curriculumContent!!.contentName)
        // With course code C1 and section code S2, the link is the server URL followed by
        // /specialDetails?code=C1&content=S2&isExternal=1.
        dialog.setUrl("${ServerConfig.getServerUrl()}/specialDetails?code=${curriculumInfo!!.curriculumCode}&content=${curriculumContent!!.contentCode}&isExternal=1")
        dialog.setImageUrl(curriculumInfo!!.curriculumCover)
        dialog.setDesc(getString(R.string.share_content_desc))
        dialog.show()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.leftTv -> {
                // The select dialog belongs to the discussion fragment, so it is shown only while
                // that fragment is attached.
                if (discussFragment?.isAdded == true) {
                    discussFragment?.showSelectDialog()
                }
            }

            R.id.titleTv -> {
                showShareDialog(0)
            }
        }
    }

    /**
     * Builds the curriculum component with this activity as its view and injects it, which
     * supplies the mPresenter used in initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        CurriculumComponent2.builder().appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        setTitle(getString(R.string.title_img_txt_content))
        // Hides the header's title view; its titleTv still receives clicks and opens the share
        // dialog.
        binding!!.includeHeader.titleView.visibility = View.GONE

        //设置点击事件
        binding!!.include.leftTv.setOnClickListener(this)
        binding!!.include.rightTv.setOnClickListener(this)
        binding!!.includeHeader.titleTv.setOnClickListener(this)

        initRecycler()
    }

    /**
     * Loading and error callbacks do nothing in this screen.
     */
    override fun showLoading2(menu: LoadingMenu?) {}

    override fun onError(e: Throwable?) {}
}
