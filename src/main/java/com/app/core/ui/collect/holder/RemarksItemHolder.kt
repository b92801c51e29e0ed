/*
 * Read-only form row for a collection item: the init block binds the inflated root and fills one
 * paragraph from the item's config, and it takes no input from the user.
 */
package com.app.core.ui.collect.holder

import android.widget.LinearLayout
import app.collect.holder.BaseItemHolder
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoParagraphBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem

/**
 * 备注说明：只展示文字（config.lable，没有时用 defaultTips），不需要填写
 */
class RemarksItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {

    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_paragraph
    }

    init {
        val binding = ItemCollectInfoParagraphBinding.bind(itemRootView)
        // A null or empty label falls back to defaultTips, which is shown as it is, even when it
        // is null too.
        binding.tvParagraph.text = if (item.config.lable.isNullOrEmpty()) item.config.defaultTips else item.config.lable
    }
}
