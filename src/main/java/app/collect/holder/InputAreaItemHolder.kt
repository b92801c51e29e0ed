/*
 * Shows a multi-line text box prefilled from submitValue with the default tips as hint. Edits are
 * routed to an InputAreaTextWatcher bound to the same item.
 */
package app.collect.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoInputAreaBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem

@SuppressLint("WrongConstant")
class InputAreaItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    /**
     * Declared before the init block, so it is already set when the focus listener first uses it.
     */
    private val textWatcher: InputAreaTextWatcher = InputAreaTextWatcher(item)

    private fun onFocusChanged(editText: EditText, holder: InputAreaItemHolder, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The watcher is attached only while the box has focus and removed on blur. It is
            // therefore registered at most once, and the setText call in init does not pass
            // through it.
            editText.addTextChangedListener(holder.textWatcher)
        } else {
            editText.removeTextChangedListener(holder.textWatcher)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_input_area
    }

    init {
        val binding = ItemCollectInfoInputAreaBinding.bind(itemRootView)
        val editText = binding.etInputArea
        editText.setOnEditorActionListener(EditorActionHandler())
        editText.hint = item.config.defaultTips
        editText.setText(item.submitValue)
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(editText, this, v, hasFocus) }
    }
}
