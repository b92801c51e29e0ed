/*
 * Shows a checkbox group of picture options, checking those whose keys appear in the item's
 * comma-separated submitValue. The options are prepared before the group receives them.
 */
package app.collect.holder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper

class CheckItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {

    private fun onCheckChanged(view: View, groupId: Int, position: Int) {}

    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_check
    }

    init {
        val binding = ItemCollectInfoCheckBinding.bind(itemRootView)
        item.config.options?.forEach { option ->
            // 需要设置信息
            // 1. type
            option.extTypeValue = 1
            // 2. 之前已经被选中
            option.isCheck = item.submitValue?.split(",")?.contains(option.key) ?: false
            // 3. value 使用 imageUrl
            option.value = option.imageUrl
            // 4. 有图片时显示扩展视图
            option.showExtViewValue = !TextUtils.isEmpty(option.imageUrl)
        }
        // Runs after the loop, so the group is built from options whose flags are already set.
        binding.checkGroup.setOptionWrapper(OptionWrapper(false).apply {
            setOptions(item.config.options)
        })
        binding.checkGroup.setOnChangeListener { view, id, position ->
            onCheckChanged(view, id, position)
        }
    }
}
