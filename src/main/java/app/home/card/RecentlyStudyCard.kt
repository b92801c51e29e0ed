/*
 * Shows the course the user studied most recently, with its cover, its name and a continue button.
 * createView inflates the layout, points the "more" link at the main screen and starts the load;
 * RecentlyStudyLoader then calls back here. Continue opens the course detail through
 * CourseNavigator. The exception is content type 4, which is handed to the optional presenter.
 */
package app.home.card

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ImageLoader
import app.curriculum.nav.CourseNavigator
import com.app.hongxinglin.databinding.TypeRecentlyStudyBinding
import com.app.hongxinglin.ui.main.activity.MainActivity
import com.app.hongxinglin.ui.model.entity.UserNearCurrInfoBean
import com.app.hongxinglin.ui.presenter.MainPresenter
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible

/**
 * 最近学习卡片：加载并渲染最近学习的课程，跳转走各自页面 / [CourseNavigator]。
 */
class RecentlyStudyCard(
    val context: Context,
    private val presenter: MainPresenter?
) : LoadCallback<UserNearCurrInfoBean>() {

    private val loader = RecentlyStudyLoader()
    private lateinit var binding: TypeRecentlyStudyBinding

    fun createView(parent: ViewGroup) {
        binding = TypeRecentlyStudyBinding.inflate(LayoutInflater.from(context), parent, true)
        // 点击打开主页 mainTabIndex = 1 的标签
        binding.txtMore.setOnClickListener { openMainTab(it) }
        loadData()
    }

    private fun openMainTab(view: View) {
        context.startActivity(
            Intent(context, MainActivity::class.java).putExtra("mainTabIndex", 1)
        )
    }

    private fun onContinueClicked(data: UserNearCurrInfoBean, view: View) {
        // 内容类型为 4 时交给 presenter 处理，否则打开课程详情
        if (data.getDefaultContent().getContentType() == 4) {
            // Passes the default content's code, the course code, the course category and the
            // default content itself. If presenter is null, the tap does nothing.
            presenter?.checkLiveStatus(data.getDefaultContent().getContentCode(),
                data.getCurriculumCode(), data.getCurriculumCategory(),
                data.getDefaultContent())
        } else {
            CourseNavigator.openCurriculumDetail(context, data.getCurriculumCode(),
                data.getCurriculumCategory())
        }
    }

    fun loadData() {
        loader.loadRecentlyStudy(this)
    }

    override fun onStart() {}

    override fun onComplete() {}

    override fun onSuccess(data: UserNearCurrInfoBean?) {
        // A null result returns early and leaves the card's visibility unchanged.
        if (data == null) return
        visible(binding.root)
        ImageLoader.loadImageDefault(context, data.getCurriculumCover(), binding.imgCover)
        binding.txtName.text = data.getCurriculumName()
        // The listener captures this bean, so each successful load rebinds the continue button to
        // the latest course.
        binding.txtToStudy.setOnClickListener { view -> onContinueClicked(data, view) }
    }

    /**
     * Errors hide the whole card, including the "more" link.
     */
    override fun onError(code: Int, msg: String?) {
        // 隐藏卡片避免空白。
        gone(binding.root)
    }
}
