/*
 * Subscribes to the upload of an ID-card photo. On a successful response it saves the returned
 * server path into the item and shows the image in the row's card view. Errors in the stream go to
 * the RxErrorHandler passed to the constructor, so only onNext is handled here.
 */
package com.app.hongxinglin.ui.curriculum.collect

import android.view.View
import app.common.ImageLoader
import com.app.hongxinglin.databinding.ItemCollectInfoCardUploadBinding
import com.app.hongxinglin.ui.model.entity.BaseResponse
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.model.entity.UploadImageBean
import app.common.ToastUtils2
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Result of an ID-card photo upload: stores the server path as the item's submitted value and
 * shows the uploaded image in place of the upload tip.
 */
class UploadResultObserver(
    private val item: CollectionItem,
    private val rootView: View,
    private val binding: ItemCollectInfoCardUploadBinding,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {

    override fun onNext(response: BaseResponse<UploadImageBean>) {
        // Success needs both code 200 and non-null data. Otherwise the server message is toasted
        // and the item keeps its previous value.
        if (response.isCodeSuccess() && response.data != null) {
            item.submitValue = response.data.filePath
            item.submitLable = item.submitValue
            ImageLoader.loadImageDefault(rootView.context, item.submitValue, binding.ivCard)
            // The tip text is cleared so it does not cover the loaded image.
            binding.tvFront.text = ""
        } else {
            ToastUtils2.show(rootView.context, response.msg)
        }
    }
}
