/*
 * Shows a read-only block of text taken from the item config's lable; it has no input, no
 * listeners and no submit value.
 */
package app.collect.holder

import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoParagraphBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem

/**
 * 段落
 */
class ParagraphItemHolder(parentView:LinearLayout, item:CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_paragraph
    }
    
    init {
        val binding = ItemCollectInfoParagraphBinding.bind(itemRootView)
        binding.tvParagraph.text = item.config.lable
    }
}
