/*
 * Shows a single-choice group in which the chosen option can carry extra text, restored from a
 * submitValue of the form key+text. Every option is marked with extension type 2 before the group
 * receives the options list.
 */
package app.collect.holder

import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoRadioInputBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper

/**
 * 单选+输入框
 */
class RadioInputItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_radio_input
    }
    
    init {
        val binding = ItemCollectInfoRadioInputBinding.bind(itemRootView)
        item.config.options?.forEach { option ->
            option.isCheck= item.submitValue?.let { it.substringBefore("+") == option.key }==true
            option.isShowExtViewValue= option.isCheck&&option.isRequired
            option.value= if (option.isCheck)item.submitValue?.substringAfter("+","") else ""
            option.extTypeValue= 2
        }
        binding.checkGroup.optionWrapper = OptionWrapper(true).apply { options = item.config.options }
        binding.checkGroup.setOnChangeListener { _: View?, position: Int, _: Int ->

        }
    }
}
