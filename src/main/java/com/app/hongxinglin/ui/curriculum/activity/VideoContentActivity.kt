/*
 * Plays one video item of a curriculum. The launch bundle supplies the curriculum and content
 * codes, initData adds a discussion fragment, and loadData asks the presenter for the curriculum
 * info. showCurriculum picks the matching content entry, fills the header views and a horizontal
 * list of sibling items, and requests a playback signature. showPlayerVideoSign builds a
 * SuperPlayerModel, which reaches the player through playModel either at once or after a
 * start-time request. Player callbacks toggle full-screen layout, show an error dialog with a web
 * fallback, and record watch progress; a list click replaces the shared curriculumInfo,
 * currentContent and contentCode state.
 */
package com.app.hongxinglin.ui.curriculum.activity
import app.di.component.ColumnSuggestComponentImpl

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hongxinglin.databinding.AppActivityCurriculumVideoDetailBinding
import com.app.hongxinglin.ui.base.BaseAppActivity
import com.app.hongxinglin.ui.curriculum.adapter.ColumnDialogListItemType
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment
import com.app.hongxinglin.ui.dialog.IssueDialog
import com.app.hongxinglin.ui.dialog.ShareDialog
import com.app.hongxinglin.ui.model.LoadingMenu
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean
import com.app.hongxinglin.ui.model.entity.VideoPSignBean
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter
import com.app.hongxinglin.ui.webview.CommWebActivity
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback
import com.baijiayun.liveuiee.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import app.common.AppPreferences
import app.common.CommonUtils2
import app.common.ImageLoader
import app.common.ListUtils
import app.common.LiveStatistics
import app.common.TimeUtils
import app.core.ServerConfig
import app.advert.AdverManager

import app.callback.ItemEventListener
import app.contract.PlayerView
import app.contract.PlayerViewHelper
import app.ui.common.AdapterFactory
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter
import com.app.hongxinglin.ui.model.entity.AgreementBean
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean
import ui.adapter.ViewHolderAdapter

class VideoContentActivity : BaseAppActivity<ColumnSuggestPresenter>(), PlayerView,
    HxlSuperPlayerViewCallback {

    /**
     * Curriculum code from the launch bundle; it is sent to the presenter and used in every URL
     * and progress record built here.
     */
    private var curriculumCode: String? = null
    /**
     * Code of the item being played; it starts from the bundle and is replaced when another item
     * in the list is clicked.
     */
    private var contentCode: String? = null
    /**
     * Stays null until showCurriculum finds an entry whose code matches contentCode; the share and
     * signature callbacks do nothing while it is null.
     */
    private var currentContent: CurriculumContentsBean? = null
    private var curriculumInfo: CurriculumInfosBean? = null
    private var discussFragment: DiscussListFragment? = null

    lateinit var binding: AppActivityCurriculumVideoDetailBinding

    /**
     * Replaced by a new id each time playModel starts a model, so progress for a newly chosen item
     * is sent under a new session.
     */
    private var playSessionId: String? = null
    /**
     * Last position read from the player, stored as Int by saveWatchProgress.
     */
    private var playPosition = 0

    /**
     * Dependency injection for this screen; the presenter used in loadData and the callbacks is
     * supplied here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ColumnSuggestComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build().injectVideoContent(this)
    }

    /**
     * A null bundle leaves both codes null, which initData then treats as an error and closes the
     * screen.
     */
    override fun initIntentData(bundle: Bundle?) {
        bundle?.let {
            curriculumCode = it.getString("curriculumCode")
            contentCode = it.getString("contentCode")
        }
    }

    /**
     * Only the curriculum code is sent; the item to play is chosen locally from the response in
     * showCurriculum.
     */
    override fun loadData() {
        mPresenter?.loadCurriculumInfo(curriculumCode)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The screen closes only when both codes are empty; with just a curriculum code it
        // continues, and showCurriculum then finds no usable match and shows the error message.
        if (TextUtils.isEmpty(curriculumCode) && TextUtils.isEmpty(contentCode)) {
            showMessage(getString(R.string.app_return_data_error_content))
            finish()
            return
        }
        discussFragment = DiscussListFragment.newInstanceWithSelection(curriculumCode, 2, 0, contentCode)
        // commitNow adds the fragment synchronously, so the later isAdded checks are true as soon
        // as this returns.
        supportFragmentManager.beginTransaction().add(R.id.frag_container, discussFragment!!).commitNowAllowingStateLoss()
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        // binding is lateinit, so any access to it before this inflation runs throws.
        binding = AppActivityCurriculumVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initView(root: View?) {
        super.initView(root)
        title = getString(R.string.app_video_content)

        // Keeps the display awake for the whole time this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.includeHeader.btnBack.setOnClickListener(this)
        // The header's time and title text views are reused as the feedback and share buttons,
        // each with an icon on its start side.
        binding.includeHeader.timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.nav_icon2,
            0,
            0,
            0
        )
        binding.includeHeader.timeTv.setOnClickListener(this)
        binding.includeHeader.timeTv.text = "反馈"

        binding.includeHeader.titleTv.visibility = View.VISIBLE
        binding.includeHeader.titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.icon_share,
            0,
            0,
            0
        )
        binding.includeHeader.titleTv.setOnClickListener(this)
        binding.includeHeader.titleTv.text = "分享"

        binding.superVodPlayerView.setPlayerViewCallback(this)
        binding.include.leftTv.setOnClickListener(this)
        binding.include.rightTv.setOnClickListener(this)
        binding.btnSwitchPlayer.setOnClickListener(this)
        // Same visibility rule as in showCurriculum; while curriculumInfo or currentContent is
        // still null it hides both views, and showCurriculum recomputes it once the data arrives.
        val showContentLayout = curriculumInfo?.isSign==1 && ListUtils.isNotEmpty(currentContent?.examInfoList)
        binding.mLayout1.visibility = if (showContentLayout) View.VISIBLE else View.GONE
        binding.tvCurriculumTimes.visibility = if (showContentLayout) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> onBackPressed()
            R.id.leftTv -> {
                // The fragment is used only while attached; otherwise the click is ignored.
                if (discussFragment != null && discussFragment!!.isAdded) {
                    discussFragment!!.showSelectDialog()
                }
            }
            R.id.titleTv -> share(0)
            R.id.timeTv -> ArmsUtils.startActivity(UserFeedbackActivity::class.java)
            R.id.rightTv -> {
                val intent = Intent(this, CommWebActivity::class.java)
                // Opens the web page for the same curriculum and item; the error dialog's fallback
                // button builds the same URL.
                intent.putExtra("url", ServerConfig.getBaseUrl() + "videoDetails?code=" + curriculumCode + "&content=" + contentCode)
                startActivity(intent)
            }

            else -> {}
        }
    }

    override fun showCurriculum(curriculumInfosBean: CurriculumInfosBean?) {
        if (curriculumInfosBean == null) {
            showMessage(getString(R.string.app_return_data_error_content))
            return
        }
        curriculumInfo = curriculumInfosBean
        // Linear search that stops at the first entry with a matching code, so a duplicated code
        // resolves to its earliest entry.
        if (curriculumInfosBean.curriculumContents != null) {
            for (content in curriculumInfosBean.curriculumContents) {
                if (content.contentCode == contentCode) {
                    currentContent = content
                    break
                }
            }
        }
        if (currentContent == null || currentContent!!.contentCode == null) {
            showMessage(getString(R.string.app_return_data_error_content))
            return
        }

        // Only the first exam entry is shown; a null or empty list leaves both views empty.
        binding.tvCurriculumName.text = currentContent?.contentName
        // Only the first exam entry is shown; a null or empty list leaves both views empty.
        binding.tvCurriculumTime.text = currentContent?.examInfoList?.getOrNull(0)?.examName
        ImageLoader.loadImageDefault(binding.curriculumViewImage.context,currentContent?.examInfoList?.getOrNull(0)?.examImg,binding.curriculumViewImage)
        val showContentLayout = curriculumInfo?.isSign==1 && ListUtils.isNotEmpty(currentContent?.examInfoList)
        binding.mLayout1.visibility = if (showContentLayout) View.VISIBLE else View.GONE
        binding.tvCurriculumTimes.visibility = if (showContentLayout) View.VISIBLE else View.GONE

        if (discussFragment != null && discussFragment!!.isAdded) {
            discussFragment!!.updateCurriculumInfo(curriculumInfosBean)
        }

        // The item's contentFile is sent for a playback signature; the answer comes back through
        // showPlayerVideoSign.
        mPresenter?.loadVideoSign(currentContent!!.contentFile)
        showColumnClass()
    }

    override fun showPlayerVideoSign(videoPSignBean: VideoPSignBean?) {
        // Returns if the activity is finishing, so no model is built or played after the screen
        // starts closing.
        if (videoPSignBean == null || currentContent == null || curriculumInfo == null || isFinishing) {
            return
        }
        // A content isTry value of 1 marks the item as a trial; the flag and code are copied onto
        // the signature bean before it is used.
        videoPSignBean.isTry = currentContent!!.isTry == 1
        videoPSignBean.contentCode = currentContent!!.contentCode
        val hxlSuperPlayerModel = SuperPlayerModel()
        hxlSuperPlayerModel.appId = videoPSignBean.appID.toInt()
        hxlSuperPlayerModel.videoId = SuperPlayerVideoId()
        hxlSuperPlayerModel.videoId.fileId = videoPSignBean.fileID
        hxlSuperPlayerModel.videoId.pSign = videoPSignBean.psign
        // Non-trial items hand the model to the presenter's start-time request together with the
        // codes; trial items skip that lookup and play at once.
        if (!videoPSignBean.isTry) {
            mPresenter!!.loadPlayStartTime(videoPSignBean.contentCode, hxlSuperPlayerModel,curriculumCode)
        } else {
            playModel(hxlSuperPlayerModel)
        }
    }

    override fun playModel(hxlSuperPlayerModel: SuperPlayerModel?) {
        if (hxlSuperPlayerModel != null) {
            // Relative cover paths are prefixed with the file path
            if (curriculumInfo?.curriculumCover != null) {
                // The test is a substring match anywhere in the cover string: a cover starting
                // with "https" is used as is, while "img/a.jpg" becomes the stored file path
                // followed by "img/a.jpg".
                hxlSuperPlayerModel.coverPictureUrl = if (curriculumInfo!!.curriculumCover.contains("http")) curriculumInfo!!.curriculumCover else AppPreferences.getInstance().filePath + curriculumInfo!!.curriculumCover

            }
            binding.superVodPlayerView.playWithModel(hxlSuperPlayerModel)
            // Called here so every model started, including one for a newly chosen item, gets a
            // fresh session id.
            onPlaying()
        }
    }

    override fun onError(e: Throwable?) {}

    override fun showLoading2(loadingMenu: LoadingMenu?) {}

    /**
     * The following PlayerView members delegate to PlayerViewHelper or AdapterFactory, passing
     * this activity.
     */
    override fun showPlayerLoading() = PlayerViewHelper.showLoading(this)

    override fun startPlayback() = PlayerViewHelper.startPlayer(this)

    override fun stopPlayback() = PlayerViewHelper.stopPlayer(this)

    override fun hideControls() = PlayerViewHelper.releasePlayer(this)

    override fun showLiveStatus(liveInfoStatusBean: LiveInfoStatusBean?) = PlayerViewHelper.showLiveStatus(this, liveInfoStatusBean)

    override fun showAgreement(agreementBean: AgreementBean?) = PlayerViewHelper.showAgreement(this, agreementBean)

    override fun getAdapter(): MultiTypeAdapter? = AdapterFactory.getAdapter(this)

    override fun setItems(items: MutableList<Any?>?) = AdapterFactory.setItems(this, items)


    /**
     * Player failure: the error is logged and a dialog offers to leave the screen or to open the
     * web page for the same item.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtils.debugInfo("VideoContentActivity", "视频播放错误码：$errorCode,错误信息$errorMessage")

        val issueDialog = IssueDialog(this)
        issueDialog.setContent("视频播放错误：$errorCode,$errorMessage")
        issueDialog.setNegativeText("退出")
        issueDialog.setNegativeListener { finish() }
        issueDialog.setPositiveText("使用备用播放")
        issueDialog.setPositiveListener {
            val intent = Intent(this, CommWebActivity::class.java)
            intent.putExtra("url", ServerConfig.getBaseUrl() + "videoDetails?code=" + curriculumCode + "&content=" + contentCode)
            startActivity(intent)
        }
        issueDialog.show()
    }

    override fun onPlayEnd() {
        saveWatchProgress()
    }

    /**
     * Pausing also notifies AdverManager with true before the progress is saved.
     */
    override fun onPlayPause() {
        AdverManager.getInstance().onActivityVisible(this, true)
        saveWatchProgress()
    }

    override fun onPlaying() {
        playSessionId = TimeUtils.generateSessionId()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the player view, which receives only the request code and
        // the grant results.
        binding.superVodPlayerView.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Full-screen playback hides the header, the coordinator layout and the bottom bar;
     * onStopFullScreenPlay shows the same three again.
     */
    override fun onStartFullScreenPlay() {
        binding.includeHeader.root.visibility = View.GONE
        binding.coordinatorLayout.visibility = View.GONE
        binding.include.root.visibility = View.GONE
    }

    override fun onStopFullScreenPlay() {
        binding.includeHeader.root.visibility = View.VISIBLE
        binding.coordinatorLayout.visibility = View.VISIBLE
        binding.include.root.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        if (binding.superVodPlayerView != null) {
            // When the player's onBackPress returns false, the press ends there and the activity
            // stays open.
            val result = binding.superVodPlayerView.onBackPress()
            if (!result) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the loaded data after super.onDestroy, so any late callback finds null and returns
        // early.
        currentContent = null
        curriculumInfo = null
    }

    fun saveWatchProgress() {
        // Positions of 1 or less after conversion to Int are not recorded; for example a pause at
        // 1 sends nothing, while a pause at 2 records 2 with the current session id.
        playPosition = binding.superVodPlayerView.nowTime.toInt()
        if (playPosition <= 1) {
            return
        }
        // An unknown curriculum name is sent as an empty string.
        LiveStatistics.recordWatchProgress(contentCode, curriculumCode, curriculumInfo?.curriculumName ?: "", playSessionId, playPosition)
    }

    fun share(shareType: Int) {
        // Sharing needs both the curriculum and the current item loaded; before showCurriculum
        // succeeds the click does nothing.
        if (curriculumInfo == null || currentContent == null) {
            return
        }
        val shareDialog = activity?.let { ShareDialog(it) }
        shareDialog!!.setShareTitle(currentContent!!.contentName)
        // The shared link uses the server URL, not the base URL of the web fallback, and carries
        // isExternal=1.
        shareDialog.setUrl(ServerConfig.getServerUrl() + "/specialDetails?code=" + curriculumCode + "&content=" + contentCode + "&isExternal=1")
        shareDialog.setImageUrl(curriculumInfo!!.curriculumCover)
        shareDialog.setDesc(getString(R.string.app_app_name))
        shareDialog.show()
    }

    fun showColumnClass() {
        if (curriculumInfo == null || curriculumInfo!!.curriculumContents == null)
            return
        val curriculumInfoList = curriculumInfo!!.curriculumContents
        // Entries with contentType 3 are removed before the list is built, so the selection index
        // below counts only the remaining entries.
        ListUtils.removeIf(curriculumInfoList) { it.contentType == 3 }
        var selectI = -1
        var i = 0
        // Unlike the search in showCurriculum, this loop keeps the last match; with codes [A, B,
        // A] and contentCode A, selectI ends at 2, and it stays -1 when nothing matches.
        while (i < curriculumInfoList.size) {
            if (curriculumInfoList[i].contentCode == contentCode) {
                selectI = i
            }
            i++
        }
        val factory = mutableMapOf<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>(
            CurriculumContentsBean::class.java to ColumnDialogListItemType(this, selectI, object: ItemEventListener{
                override fun onItemClick(view: View, item: Any?, position: Int) {
                    if (item == null) {
                        return
                    }
                    val curriculumContentList = item as CurriculumContentsBean
                    // Tapping the item already playing is ignored; any other tap replaces
                    // currentContent and contentCode, requests a new signature and refreshes both
                    // the list and the discussion fragment.
                    if (curriculumContentList.contentCode == contentCode) {
                        return
                    }
                    currentContent = curriculumContentList
                    contentCode = curriculumContentList.contentCode
                    mPresenter?.loadVideoSign(curriculumContentList.contentFile)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    if (discussFragment != null && discussFragment!!.isAdded) {
                        discussFragment!!.setContentCode(contentCode)
                        discussFragment!!.refreshList()
                    }
                }
            })
        )
        CommonUtils2.setupAdapter(binding.recyclerView,curriculumInfoList,factory,LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false))
        // Scrolls only when the current item was found in the filtered list.
        if (selectI > -1) {
            binding.recyclerView.scrollToPosition(selectI)
        }
    }
}
