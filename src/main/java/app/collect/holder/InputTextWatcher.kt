/*
 * Copies the single-line field's text into the item's submitValue each time the text changes.
 */
package app.collect.holder

import android.text.Editable
import android.text.TextWatcher
import com.app.hongxinglin.ui.model.entity.CollectionItem

/**
 * Writes what the user types in a single-line collect-info field into the item's submitValue.
 */
class InputTextWatcher(private val item: CollectionItem) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Stores the full text rather than the change, so submitValue always matches the field. A
        // null Editable stores null.
        item.submitValue = s?.toString()
    }
}
