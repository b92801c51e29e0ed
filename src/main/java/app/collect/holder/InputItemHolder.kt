/*
 * Shows a text field for one collection item, prefilled from submitValue and with the default tips
 * as its hint. The length limit and keyboard type are chosen from the item type and title. An
 * InputTextWatcher for the item is attached only while the field has focus and is removed when
 * focus leaves.
 */
package app.collect.holder

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoInputBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem

/**
 * 输入框
 */
class InputItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_input
    }
    
    private val watcher: InputTextWatcher
    
    init {
        watcher = InputTextWatcher(item)
        val binding = ItemCollectInfoInputBinding.bind(itemRootView)
        // Type 0 allows 200 characters; otherwise the title literal on this line allows 18 and any
        // other title allows 15.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(if (item.type == 0) 200 else if ("身份证号" == item.title) 18 else 15))
        binding.etInput.setOnEditorActionListener(EditorActionHandler())
        binding.etInput.hint = item.config.defaultTips
        // Runs before the focus listener is set and before any watcher is attached, so prefilling
        // never reaches the watcher.
        binding.etInput.setText(item.submitValue)
        binding.etInput.inputType = if (item.title!=null &&item.title!!.contains("电话")) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        binding.etInput.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.etInput.addTextChangedListener(watcher)
            } else {
                binding.etInput.removeTextChangedListener(watcher)
            }
        }
    }
}
