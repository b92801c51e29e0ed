/*
 * Shows a single-choice group whose options may show an image, and publishes the selected index.
 * The saved choice is restored from submitValue. Both that restore and each later change set
 * config.selectPosition and post a SelectPositionEvent carrying the config on AppEventBus.
 */
package app.collect.holder

import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoRadioBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import app.event.SelectPositionEvent
import app.event.AppEventBus

/**
 * 单选
 */
class RadioItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_radio
    }
    
    
    init {
        val binding = ItemCollectInfoRadioBinding.bind(itemRootView)
        // Restores the selection by exact key match.
        item.config.options?.forEachIndexed { index, radioOption ->
            radioOption.extTypeValue = 1
            radioOption.isCheck = item.submitValue?.let { it == radioOption.key }==true
            radioOption.value = radioOption.imageUrl
            // The extension view, which carries imageUrl as its value, is shown only when imageUrl
            // is non-empty.
            radioOption.isShowExtViewValue= radioOption.imageUrl.isNullOrEmpty()==false
            if (radioOption.isCheck) {
                // If several options share the saved key, each one posts an event and the last
                // matching index stays in selectPosition.
                item.config.selectPosition = index
                AppEventBus.instance().post(SelectPositionEvent(item.config))
            }
        }
        binding.checkGroup.optionWrapper = OptionWrapper(true).apply { options = item.config.options }
        binding.checkGroup.setOnChangeListener { _: View?, position: Int, _: Int ->
            item.config.selectPosition = position
            AppEventBus.instance().post(SelectPositionEvent(item.config))
        }
    }
}
