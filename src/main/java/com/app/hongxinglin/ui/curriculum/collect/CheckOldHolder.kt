/*
 * Shows a question's options as tags in a flow layout and keeps the item's submitted keys and
 * labels in step with the selection. Options whose keys appear in the stored comma-separated value
 * start out selected. A "radio" subtype allows one choice, and any other subtype allows any
 * number. Each change rewrites both submitted fields from the full set of selected positions.
 */
package com.app.hongxinglin.ui.curriculum.collect

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.collect.holder.BaseItemHolder
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckOldBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.model.entity.CollectionOption
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CheckOldHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_check_old
    }

    class OptionAdapter(
        private val binding: ItemCollectInfoCheckOldBinding,
        datas: MutableList<CollectionOption>?
    ) : TagAdapter<CollectionOption>(datas) {
        override fun getView(parent: FlowLayout, position: Int, option: CollectionOption): View {
            // attachToRoot is false because the FlowLayout adds the returned view itself; the item
            // layout's root must be a TextView for the cast.
            val tv = LayoutInflater.from(binding.tagFlowLayout.context)
                .inflate(R.layout.item_check_option, binding.tagFlowLayout, false) as TextView
            tv.text = option.lable
            return tv
        }
    }

    init {
        val binding = ItemCollectInfoCheckOldBinding.bind(itemRootView)
        val adapter = OptionAdapter(binding, item.config.options)
        // Pre-selects an option if its key is one of the comma-separated entries in submitValue.
        // Each entry is compared whole, so a key like "1" does not match "12".
        val preSelectList = HashSet<Int>()
        item.config.options?.forEachIndexed { index, collectionOption ->
            if (item.submitValue?.split(",")?.contains(collectionOption.key) == true) {
                preSelectList.add(index)
            }
        }
        // The preselection is set before the adapter is attached, so the first layout already
        // shows the stored choices.
        adapter.setSelectedList(preSelectList)
        binding.tagFlowLayout.adapter = adapter
        // In this flow layout library -1 means no limit on selections.
        binding.tagFlowLayout.setMaxSelectCount(if ("radio" != item.config.subtype) -1 else 1)
        // Keys and labels are joined from the same position set, so their entries line up; for
        // positions {0, 2} with keys "a" and "c" the value becomes "a,c", and an empty selection
        // gives "".
        binding.tagFlowLayout.setOnSelectListener { selectPosSet ->
            item.submitValue = selectPosSet.joinToString(",") { pos ->
                item.config.options?.get(pos)?.key.toString()
            }
            item.submitLable = selectPosSet.joinToString(",") { pos ->
                item.config.options?.get(pos)?.lable.toString()
            }
        }
    }
}
