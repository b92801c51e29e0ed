/*
 * Shows a home-screen advert carousel whose data comes from AdvertPosition0Loader. The loader
 * reports back through this object's onSuccess and onError callbacks. attach must run before any
 * callback arrives, because binding is lateinit and is assigned only there. attach inflates the
 * view, wires the banner to the host lifecycle and starts the first load. A banner click is routed
 * by advertType to a web page, a category list, a course detail page or a WeChat mini program. A
 * failed or empty load hides the whole view.
 */
package com.app.hongxinglin.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.common.ImageLoader
import app.curriculum.nav.CourseNavigator
import app.home.card.AdvertPosition0Loader
import app.home.card.LoadCallback
import com.app.hongxinglin.databinding.TypeBannerItemBinding
import com.app.hongxinglin.ui.curriculum.activity.ClassifyListActivity
import com.app.hongxinglin.ui.model.entity.AdvertBean
import com.app.hongxinglin.ui.webview.UriDispatchActivity
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class BannerComponent(val context: Context) : LoadCallback<List<AdvertBean>>() {
    private var wxApi: IWXAPI? = null
    private lateinit var binding: TypeBannerItemBinding
    private val presenter=AdvertPosition0Loader()

    init {
        // The app id is registered with the WeChat SDK here, so that sendReq in onBannerClick can
        // launch mini programs.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val appId = "YOUR_WECHAT_APP_ID" // 填移动应用(App)的 AppId
        // 将该 app 注册到微信
        wxApi?.registerApp(appId)
    }

    /**
     * Only loads each advert's image into the holder's view. That view is cast to ImageView, so
     * any other view type would throw.
     */
    class BannerAdp(mData: List<AdvertBean>) : BannerImageAdapter<AdvertBean>(mData) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: AdvertBean,
            position: Int,
            size: Int
        ) {
            ImageLoader.loadImageDefault(holder.itemView.context, data.advertImg, holder.itemView as ImageView)
        }

    }

    /**
     * Any advertType other than 1 to 4 is ignored, so such a click does nothing.
     */
    private fun onBannerClick(o: Any, i: Int) {
        val bannerBean: AdvertBean = o as AdvertBean
        if (bannerBean.advertType == 1) {
            val intent = Intent(context, UriDispatchActivity::class.java)
            intent.putExtra("url", bannerBean.advertLink)
            context.startActivity(intent)
        } else if (bannerBean.advertType == 2) {
            val intent = Intent(context, ClassifyListActivity::class.java)
            intent.putExtra("sourceId", bannerBean.typeId)
            // source is always 1 for banner clicks and travels with the advert's typeId.
            intent.putExtra("source", 1)
            context.startActivity(intent)
        } else if (bannerBean.advertType == 3) {
            CourseNavigator.openCurriculumDetail(
                context,
                bannerBean.currCode,
                bannerBean.whenCurrTypes
            )
        } else if (bannerBean.advertType == 4) {
            // A type-4 advert with no link does nothing, because the link is used as the
            // mini-program page path.
            if (bannerBean.advertLink != null) {
                val launch_req = WXLaunchMiniProgram.Req()
                launch_req.userName = "YOUR_MINIPROGRAM_USERNAME" //拉起的小程序的username
                launch_req.path = bannerBean.advertLink //拉起小程序页面的可带参路径
                //可选打开 开发版，体验版和正式版
                launch_req.miniprogramType = 0
                wxApi?.sendReq(launch_req)
            }
        }
    }

    override fun onError(code: Int, message: String?) {
         // This hides the banner on failure, and it throws if it arrives before attach has set
         // binding.
         binding.root.gone()
    }

    fun attach(parent: ViewGroup) {
        // attachToRoot is true, so the banner is appended to parent directly and no addView call
        // is needed.
        binding =
            TypeBannerItemBinding.inflate(LayoutInflater.from(context), parent, true)
        // The banner starts with an empty list, and setDatas in onSuccess fills it later. context
        // is cast to LifecycleOwner, so it must be an activity or another owner, or a
        // ClassCastException is thrown.
        binding.banner.setAdapter(BannerAdp(ArrayList()))
            .addBannerLifecycleObserver(context as LifecycleOwner)
            .setIndicator(CircleIndicator(context)).setOnBannerListener { data, position ->
                onBannerClick(
                    data,
                    position
                )
            }
        loadData()
    }
    override fun onSuccess(data: List<AdvertBean>?) {
        // A null or empty list hides the banner rather than showing an empty carousel, and a later
        // non-empty load shows it again.
        if (!data.isNullOrEmpty()) {
            binding.root.visible()
            binding.banner.setDatas(data)
            binding.banner.start()
        } else {
            binding.root.gone()
        }
    }

    /**
     * This can be called again on refresh, and each successful response replaces the banner's
     * data.
     */
    fun loadData() {
        presenter.requestAdverts(this)
    }

    override fun onStart() {

    }

    override fun onComplete() {
    }
}
