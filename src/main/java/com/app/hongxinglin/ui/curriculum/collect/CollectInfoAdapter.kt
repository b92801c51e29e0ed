/*
 * Turns a list of form items into row holders chosen by each item's mapped show type, and keeps
 * linked questions shown or hidden as answers change. Selection events from AppEventBus carry the
 * changed question's config. For that config, items linked to unselected options are hidden, and
 * items linked to the selected option are shown. Visible question rows are then renumbered. Each
 * linked item's linkShowKeys records which source questions currently require it, so an item is
 * hidden only when no source still needs it. On ON_DESTROY the list and the root layout are
 * cleared.
 */
package com.app.hongxinglin.ui.curriculum.collect

import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.event.AppEventBus
import app.collect.holder.AddressItemHolder
import app.collect.holder.CheckInputItemHolder
import app.collect.holder.CheckItemHolder
import app.collect.holder.DividerItemHolder
import app.collect.holder.IllnessItemHolder
import app.collect.holder.InputAreaItemHolder
import app.collect.holder.InputItemHolder
import app.collect.holder.MatrixItemHolder
import app.collect.holder.ParagraphItemHolder
import app.collect.holder.RadioInputItemHolder
import app.collect.holder.RadioItemHolder
import com.app.core.ui.collect.holder.RemarksItemHolder
import app.collect.holder.SelectItemHolder
import app.collect.holder.SelectItemHolder2
import app.collect.holder.StarScoreItemHolder
import com.app.core.ui.collect.holder.TitleItemHolder
import app.common.ToastUtils
import com.app.hongxinglin.ui.model.entity.CollectionConfig
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.presenter.CollectInfoPresenter
import com.jess.arms.utils.LogUtils
import org.simple.eventbus.EventBus

class CollectInfoAdapter(
    val rootView: LinearLayout,
    private var items: MutableList<CollectionItem>?,
    val mPresenter: CollectInfoPresenter,
    lifeCycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Each holder is built with the shared root layout and its item, and no reference is kept
     * here; show types not listed below build nothing, and calling this again builds the rows
     * again.
     */
    fun notifyDataChanged() {
        try {
            items?.forEach { item ->
                when (item.showTypeMapper()) {
                    "checkbox" -> {
                        CheckItemHolder(rootView, item)
                    }
                    "radio" -> {
                        RadioItemHolder(rootView, item)
                    }
                    "remarks" -> {
                        RemarksItemHolder(rootView, item)
                    }
                    "text_area" -> {
                        InputAreaItemHolder(rootView, item)
                    }
                    "address" -> {
                        AddressItemHolder(rootView, item)
                    }
                    "line" -> {
                        DividerItemHolder(rootView, item)
                    }
                    "illness" -> {
                        IllnessItemHolder(rootView, item)
                    }
                    "select" -> {
                        SelectItemHolder(rootView, item)
                    }
                    "card_upload" -> {
                        CardUploadHolder(rootView, item, mPresenter)
                    }
                    "matrix" -> {
                        MatrixItemHolder(rootView, item)
                    }
                    "radio_input" -> {
                        RadioInputItemHolder(rootView, item)
                    }
                    "checkbox_input" -> {
                        CheckInputItemHolder(rootView, item)
                    }
                    "star" -> {
                        StarScoreItemHolder(rootView, item)
                    }
                    "date" -> {
                        SelectItemHolder2(rootView, item)
                    }
                    "input" -> {
                        InputItemHolder(rootView, item)
                    }
                    "img_upload" -> {
                        ImgUploadHolder(rootView, item, mPresenter)
                    }
                    "paragraph" -> {
                        ParagraphItemHolder(rootView, item)
                    }
                    "title" -> {
                        TitleItemHolder(rootView, item)
                    }

                    "checkbox_old", "radio_old" -> {
                        CheckOldHolder(rootView, item)
                    }
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            LogUtils.debugInfo("CollectInfo", "notifyDataChange error===>" + t.message)
            ToastUtils.showToast(rootView.context, t.message.toString())
        }
    }

    init {
        // The observation is bound to the owner's lifecycle, so events stop arriving once it is
        // destroyed.
        AppEventBus.liveData.observe(lifeCycleOwner) {
            refreshLinkedItems(it.message)
        }
    }

    private fun refreshLinkedItems(config: CollectionConfig) {
        // Hiding runs before showing, so an item linked to both an unselected and the selected
        // option ends up visible: with options A relating to x and B relating to x and y,
        // selecting B first removes this key from x and then adds it back to x and y.
        config.options?.forEachIndexed { index, collectionOption ->
            if (index == config.selectPosition) {
                return@forEachIndexed
            }
            collectionOption.relates?.forEach {
                updateLinkedItem(it, true, config.key)
            }
        }
        // selectPosition must be a valid index into options, since get is not bounds-checked here.
        config.options?.get(config.selectPosition)?.relates?.forEach {
            updateLinkedItem(it, false, config.key)
        }
        // Numbers count from 1 over items that are visible and are not remarks, title, paragraph
        // or line rows; for [title, input, hidden radio, checkbox] the input gets 1 and the
        // checkbox 2. Items without a holder are numbered but not redrawn.
        var questionNum = 0
        items?.forEach {
            if (true == it.config.isHide || "remarks" == it.showTypeMapper() || "title" == it.showTypeMapper() || "paragraph" == it.showTypeMapper() || "line" == it.showTypeMapper()) {
                return@forEach
            }
            it.config.questionNum = ++questionNum
            it.config.adpHolder?.let { holder ->
                holder.bindQuestionNum(holder.itemRootView, it)
            }
        }
    }

    private fun updateLinkedItem(key: String, hide: Boolean, sourceKey: String?) {
        // A key that matches no item is ignored; the first match wins if keys repeat.
        val linkItem = items?.firstOrNull { it.config.key == key } ?: return
        if (null == linkItem.config.linkShowKeys) {
            linkItem.config.linkShowKeys = ArrayList()
        }
        if (hide) {
//            移除该关联项，linkShowKeys中没有关联项才隐藏
            linkItem.config.linkShowKeys!!.remove(sourceKey)
            // An item whose isHide is null is left unchanged here, because only an explicit false
            // is switched to hidden.
            if (linkItem.config.isHide == false && linkItem.config.linkShowKeys!!.isEmpty()) {
                linkItem.config.isHide = true
                linkItem.config.adpHolder?.let { holder ->
                    holder.bindVisibility(holder.itemRootView, linkItem)
                }
            }
        } else {
//            linkShowKeys中没有关联项则隐藏，关联项有就显示
            if (!linkItem.config.linkShowKeys!!.contains(sourceKey)) {
                // The source key must be non-null when showing; it is added only once, so repeated
                // selection events do not pile up duplicates.
                linkItem.config.linkShowKeys!!.add(sourceKey!!)
            }
            if (linkItem.config.isHide == true) {
                linkItem.config.isHide = false
                linkItem.config.adpHolder?.let { holder ->
                    holder.bindVisibility(holder.itemRootView, linkItem)
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun release() {
        // This clears the same list object the caller passed in, and setting the field to null
        // makes later refreshes skip all items.
        items?.clear()
        items = null
        rootView.removeAllViews()
        EventBus.getDefault().unregister(this)
    }
}
