/*
 * Handles a picker result for one image-upload row. It uploads the picked files through the
 * presenter and merges the returned server paths into the item's JSON array of earlier paths. It
 * then replaces the row's view with a new ImgUploadHolder at the same index. The item is the
 * shared state: the new holder is built from the merged submitValue, and submitLable is kept equal
 * to it.
 */
package com.app.hongxinglin.ui.curriculum.collect

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import app.common.ToastUtils2
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.presenter.CollectInfoPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Picker result of an image-upload row: uploads the chosen images, appends their server paths to
 * the item's submitted JSON array and rebuilds the row in place so the grid shows them.
 */
class UploadPickCallback(
    private val presenter: CollectInfoPresenter,
    private val parentView: LinearLayout,
    private val holder: ImgUploadHolder,
    private val item: CollectionItem
) : (Int, Intent?) -> Unit {

    /**
     * One Gson instance both parses the earlier array and writes the merged one.
     */
    private val gson = Gson()

    @SuppressLint("CheckResult")
    override fun invoke(resultCode: Int, data: Intent?) {
        // A cancelled pick, a null intent or an intent without the select_result extra ends here,
        // and nothing is uploaded.
        if (resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("select_result")) return
        val paths = data.getStringArrayListExtra("select_result")
        if (paths.isNullOrEmpty()) return
        // On success the paths are merged and the row is rebuilt. On failure a toast shows the
        // error message, or a fixed fallback text, and the item is left untouched.
        presenter.uploadImages(paths).subscribe({ beans ->
            val values = arrayListOf<String>()
            if (!item.submitValue.isNullOrEmpty()) {
                try {
                    // Example: a submitValue of ["a.jpg"] plus one bean with filePath b.jpg
                    // becomes ["a.jpg","b.jpg"]. If the old value fails to parse, it is dropped
                    // and only this upload's paths remain.
                    values.addAll(gson.fromJson<List<String>>(item.submitValue, object : TypeToken<List<String>>() {}.type))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            beans.forEach { values.add(it.filePath) }
            // When no paths remain, the value is an empty string rather than [].
            item.submitValue = if (values.isNotEmpty()) gson.toJson(values) else ""
            item.submitLable = item.submitValue
            // The holder keeps its image list private, so the row is rebuilt from the item at the
            // same position.
            val index = parentView.indexOfChild(holder.itemRootView)
            parentView.removeView(holder.itemRootView)
            val newHolder = ImgUploadHolder(parentView, item, presenter)
            if (index >= 0) {
                // addView throws if the view already has a parent, so the view is detached first.
                // removeView on a view that is not a child does nothing.
                parentView.removeView(newHolder.itemRootView)
                parentView.addView(newHolder.itemRootView, index, newHolder.itemRootView.layoutParams)
            }
        }, { error ->
            ToastUtils2.show(parentView.context, error.message ?: "图片上传失败")
        })
    }
}
