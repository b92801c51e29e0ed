/*
 * Builds the illness row and hands the whole CollectionItem to illnessSelectView, which does all
 * binding beyond the shared header.
 */
package app.collect.holder

import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoIllnessBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem

class IllnessItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_illness
    }

    init {
        val binding = ItemCollectInfoIllnessBinding.bind(itemRootView)
        binding.illnessSelectView.setCollectionItem(item)
    }
}
