/*
 * Shows a drop-down style field for one collection item, labelled with submitLable or, when that
 * is null, with the default tips. Each tap hides the keyboard and builds a fresh options picker
 * over config.options, attached to the content view of the top activity. Picking an entry writes
 * its key to submitValue and its label to both the field and submitLable.
 */
package app.collect.holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoSelectBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.model.entity.CollectionOption
import app.common.ViewUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.jess.arms.integration.AppManager

/**
 * 下拉菜单
 */
class SelectItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_select
    }
    
    init {
        val binding = ItemCollectInfoSelectBinding.bind(itemRootView)
        binding.tvSelect.text = item.submitLable ?: item.config.defaultTips
        binding.tvSelect.setOnClickListener { v: View ->
            ViewUtils.hideKeyboard(v)
            // Only the first-level index is used; it indexes config.options, the same list that is
            // passed to setPicker below.
            val pickerView = OptionsPickerBuilder(parentView.context) { options1: Int, _: Int, _: Int, _: View? -> //返回的分别是三个级别的选中位置
                item.submitValue = item.config.options?.get(options1)?.key
                binding.tvSelect.text = item.config.options?.get(options1)?.lable
                item.submitLable = item.config.options?.get(options1)?.lable
            }
                    .setSubmitColor(Color.BLACK)
                    .setTitleColor(Color.BLACK)
                    .setContentTextSize(20)
                    .setDecorView(AppManager.getAppManager().getTopActivity()!!.window.decorView.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT))
                    .build<CollectionOption>()
            pickerView.setPicker(item.config.options)
            pickerView.show()
        }
    }
}
