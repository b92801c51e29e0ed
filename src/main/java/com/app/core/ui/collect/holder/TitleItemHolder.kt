/*
 * Read-only section header in the collection form: init binds the root inflated from getLayoutId's
 * layout and fills the title, plus an optional second line from the item's config.
 */
package com.app.core.ui.collect.holder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.collect.holder.BaseItemHolder
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoInnerTitleBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem

/**
 * 分组标题：标题和说明文字，不需要填写
 */
class TitleItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {

    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_inner_title
    }

    init {
        val binding = ItemCollectInfoInnerTitleBinding.bind(itemRootView)
        // compatibleTitle is shown as it is; no empty check applies to the first line.
        binding.tvItemName.text = item.compatibleTitle
        // An empty description hides the second line.
        if (TextUtils.isEmpty(item.config.titleDesc)) {
            binding.tvItemName2.visibility = View.GONE
        } else {
            // VISIBLE is set explicitly as well, so the second line's state does not depend on the
            // layout's default visibility.
            binding.tvItemName2.visibility = View.VISIBLE
            binding.tvItemName2.text = item.config.titleDesc
        }
    }
}
