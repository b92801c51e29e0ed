/*
 * Renders a form field as a three-column grid of picked image paths plus one trailing "add" tile,
 * and keeps the field's submit value in step with the grid. The adapter is given the same
 * imageList instance that the listeners edit, so every change to the list is followed by
 * notifyDataSetChanged. Tapping a tile asks for storage and camera permissions. It then opens the
 * multi-image picker, whose result goes to UploadPickCallback. Deleting a tile rebuilds
 * item.submitValue as a JSON array.
 */
package com.app.hongxinglin.ui.curriculum.collect

import android.Manifest
import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils2
import app.common.DensityUtil
import app.callback.ItemEventListener
import app.collect.holder.BaseItemHolder
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoImgUploadBinding
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemTypeClock
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.presenter.CollectInfoPresenter
import com.app.hongxinglin.util.IntentRequest
import com.app.hongxinglin.view.GridSpaceItemDecoration
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.jess.arms.integration.AppManager
import ui.adapter.ViewHolderAdapter

/**
 * subscribe in onItemClick returns a Disposable that is not kept, and this annotation silences the
 * lint warning about that.
 */
@SuppressLint("CheckResult")
class ImgUploadHolder(
    parentView: LinearLayout,
    item: CollectionItem,
    presenter: CollectInfoPresenter
) : BaseItemHolder(parentView, item) {

    private var binding = ItemCollectInfoImgUploadBinding.bind(itemRootView);
    /**
     * Holds image paths and at most one addMarker entry, which the constructor and the delete
     * handler keep at the end.
     */
    private val imageList = arrayListOf<String>()

    /**
     * Built once, when the holder is created, from whatever activity is current at that moment. A
     * ClassCastException is thrown if that activity is not a FragmentActivity.
     */
    private val pickerRequest =
        IntentRequest(AppManager.getAppManager().getCurrentActivity() as FragmentActivity)
            .apply {
                putExtra("show_camera", true)
                /** 选择模式 */
                putExtra("select_count_mode", 1)
                setClass(getActivity(), MultiImageSelectorActivity::class.java)
            }
    private val gson = Gson()

    // Placeholder entry that shows the "add image" tile in the grid
    private val addMarker = "选择"
    private val itemClickListener = object : ItemEventListener {
        override fun onItemDeleteClick(position: Int) {
            // The marker is re-added after any removal, so the grid always offers an add tile
            // again once an image is gone.
            imageList.removeAt(position)
            if (!imageList.contains(addMarker)) {
                imageList.add(addMarker)
            }

            binding.recyclerView.adapter?.notifyDataSetChanged()
            // The marker is filtered out so that only real paths reach the submitted JSON. An
            // empty result is stored as an empty string, not as "[]".
            val strList = arrayListOf<String>()
            imageList.forEach {
                if (it != addMarker) {
                    strList.add(it)
                }
            }
            item.submitValue = if (strList.isNotEmpty()) {
                gson.toJson(strList)
            } else {
                ""
            }
            item.submitLable=item.submitValue
        }

        override fun onItemClick(position: Int) {
            val rxPermissions = RxPermissions(AppManager.getAppManager().getCurrentActivity() as FragmentActivity)
            // The callback runs only if all three permissions are granted, because success is true
            // only in that case.
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { success: Boolean ->
                if (success) {
                    // This is the number of images still allowed. With a limit of 9 and a list of
                    // [a, b, marker], the size is 3, so 9 - (3 - 1) = 7 more can be picked.
                    pickerRequest.putExtra(
                        "max_select_count",
                        item.config.limit - if (imageList.contains(addMarker)) imageList.size - 1 else imageList.size
                    )
                    pickerRequest.launch(listener = UploadPickCallback(presenter, parentView, this@ImgUploadHolder, item))
                }
            }
        }
    }

    init {

        // The stored value is a JSON string array; strip quotes, spaces and brackets before splitting
        val submitResult = item.submitValue
        // For example, ["a.jpg", "b.jpg"] becomes a.jpg and b.jpg. A path containing a comma, a
        // space or a bracket would be altered by this stripping and splitting.
        if (!submitResult.isNullOrEmpty()) {
            val values = submitResult.replace("\"", "")
                .replace(" ", "").replace("[", "")
                .replace("]", "").split(",")
            imageList.addAll(values)
        }
        // With a limit of 3 and two stored images, the marker is added and three tiles show. With
        // three stored images, no add tile appears.
        if (imageList.size < item.config.limit && !imageList.contains(addMarker)) {
            imageList.add(addMarker)
        }
        val spacingLeft = DensityUtil.dp2px(
            6
        )
        val spacingTop = DensityUtil.dp2px(
            6
        )

        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                spacingLeft,
                spacingTop
            )
        )
        val adapterItemClocks = mutableMapOf<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>(
            String::class.java to ImageSelectItemTypeClock(
                parentView.context,
                itemClickListener
            )
        )
        CommonUtils2.setupAdapter(
            binding.recyclerView,
            imageList,
            adapterItemClocks,
            GridLayoutManager(parentView.context, 3)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_img_upload
    }
}
