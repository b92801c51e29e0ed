/*
 * Builds one form row for uploading a card photo and sends the chosen picture to the server. The
 * row's image shows either a placeholder or the image at the item's submitted value. Tapping the
 * add area requests storage and camera permissions. It then opens the image selector, set up once
 * in init, for a single picture with the camera allowed. The first returned path goes to the
 * presenter's upload, and UploadResultObserver receives the row's item, view and binding to handle
 * the result.
 */
package com.app.hongxinglin.ui.curriculum.collect

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.collect.holder.BaseItemHolder
import app.common.ImageLoader
import app.common.ToastUtils2
import app.common.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCardUploadBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.presenter.CollectInfoPresenter
import com.app.hongxinglin.util.IntentRequest
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity
import com.jess.arms.integration.AppManager
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Suppresses the warning for ignoring the Disposables returned by the permission and upload
 * subscribe calls below.
 */
@SuppressLint("CheckResult")
class CardUploadHolder(
    rootView: LinearLayout,
    item: CollectionItem,
    presenter: CollectInfoPresenter
) : BaseItemHolder(rootView, item) {
    /**
     * The activity that is current when the holder is built must be a FragmentActivity, or this
     * cast throws during construction; the same request object is reused for every tap.
     */
    private val intentRequest = IntentRequest(AppManager.getAppManager().currentActivity as FragmentActivity)
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_card_upload
    }

    init {
        intentRequest.putExtra("show_camera", true)
        intentRequest.putExtra("max_select_count", 1)
        intentRequest.putExtra("select_count_mode", 1)
        intentRequest.setClass(intentRequest.getActivity(), MultiImageSelectorActivity::class.java)
        val binding = ItemCollectInfoCardUploadBinding.bind(itemRootView)
        // A null or empty submitted value means no photo has been uploaded yet, so a placeholder
        // icon and the configured tip are shown instead of an image.
        if (item.submitValue.isNullOrEmpty()) {
            binding.ivCard.setImageResource(if (item.title.contains("正面照")) R.mipmap.icon_id_front else R.mipmap.icon_id_reverse)
            binding.tvFront.text = item.config.defaultTips
            ViewUtils.show(binding.ivDelete)
        } else {
            ViewUtils.hide(binding.ivDelete)
            ImageLoader.loadImageDefault(rootView.context, item.submitValue, binding.ivCard)
            binding.tvFront.text = ""
        }
        binding.layoutAddCard.setOnClickListener { v ->
            ViewUtils.preventDoubleClick(v)
            // Permissions are requested on every tap; with several permissions RxPermissions emits
            // a single true only when all of them are granted.
            RxPermissions(AppManager.getAppManager().currentActivity as FragmentActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe { success ->
                    if (success) {
                        intentRequest.launch { resultCode, data ->
                            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("select_result")) {
                                // The selector is limited to one picture, so only index 0 is
                                // uploaded; a cancelled pick or a result without the extra does
                                // nothing.
                                val paths = data.getStringArrayListExtra("select_result")
                                if (!paths.isNullOrEmpty()) {
                                    presenter
                                        .uploadImage(paths[0])
                                        .subscribe(
                                            UploadResultObserver(
                                                item,
                                                rootView,
                                                binding,
                                                ToastUtils2.getAppComponent(rootView.context).rxErrorHandler()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
        }
    }
}
