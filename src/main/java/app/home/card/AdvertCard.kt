/*
 * Shows one advert banner on the home screen and routes its tap by advert type. createView
 * inflates the layout into the parent and then starts the load, so binding is set before any
 * loader callback can touch it. The loader answers through the LoadCallback overrides. These hide
 * the card on an empty result or an error. Otherwise they show the first advert's image and attach
 * the click handler.
 */
package app.home.card

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.CommonUtils2
import app.common.ImageLoader
import app.curriculum.nav.CourseNavigator
import com.app.hongxinglin.databinding.TypeAdverBinding
import com.app.hongxinglin.ui.curriculum.activity.ClassifyListActivity
import com.app.hongxinglin.ui.model.entity.AdvertBean
import com.app.hongxinglin.ui.webview.UriDispatchActivity
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 广告卡片：加载并渲染广告图；点击按广告类型跳转各自页面 / [CourseNavigator] / 小程序。
 */
class AdvertCard(val context: Context) : LoadCallback<List<AdvertBean>>() {

    private val loader = AdvertPosition1Loader()
    private lateinit var binding: TypeAdverBinding
    /**
     * WeChat API handle, created once per card and registered with the app id. The safe calls here
     * and at sendReq mean a null handle skips both registration and the mini program launch.
     */
    private var wxApi: IWXAPI? =
        WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false).also {
            it?.registerApp("YOUR_WX_APP_ID")
        }

    fun createView(parent: ViewGroup ) {
        binding = TypeAdverBinding.inflate(LayoutInflater.from(context), parent, true)
        loadData()
    }

    private fun onAdvertClick(data: AdvertBean, view: View) {
        // The tap is dropped whenever CommonUtils2.isFastClick reports true, so a quick double tap
        // does not open the page twice.
        if (CommonUtils2.isFastClick()) return
        // Type 4 also needs a non-null advertLink. Any other type, or type 4 without a link,
        // matches no branch, and the tap does nothing.
        when {
            // 1：跳转 H5 2：分类跳转 3：课程详情跳转 4：跳小程序
            data.advertType == 1 -> {
                context.startActivity(
                    Intent(context, UriDispatchActivity::class.java)
                        .putExtra("url", data.advertLink)
                )
            }

            data.advertType == 2 -> {
                context.startActivity(
                    Intent(context, ClassifyListActivity::class.java).putExtra(
                        "sourceId",
                        data.typeId
                    ).putExtra("source", 1)
                )
            }

            data.advertType == 3 -> {
                CourseNavigator.openCurriculumDetail(context, data.currCode, data.whenCurrTypes)
            }

            data.advertType == 4 && data.advertLink != null -> { // 主页展示广告跳转小程序
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID"
                    path = data.advertLink
                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                }
                wxApi?.sendReq(req)
            }
        }
    }

    fun loadData() {
        loader.requestAdverts(this)
    }

    override fun onStart() {}

    override fun onComplete() {}

    override fun onSuccess(data: List<AdvertBean>?) {
        if (data == null || data.isNullOrEmpty()) {
            gone(binding.root)
            return
        }
        visible(binding.root)
        // Only the first advert is used; for example, a list of three adverts renders data[0] and
        // ignores the other two.
        val bean = data[0]
        ImageLoader.loadImageDefault(context, bean.advertImg, binding.img)
        // The listener captures this bean, so each later successful load rebinds the tap to the
        // new first advert.
        binding.img.setOnClickListener { view -> onAdvertClick(bean, view) }
    }

    override fun onError(code: Int, msg: String?) {
        // 隐藏卡片避免空白。
        gone(binding.root)
    }
}
