/*
 * Date-select row: tapping the text opens a year-month-day picker. The chosen date is formatted,
 * stored on the item as both submitValue and submitLable, and shown in the text view.
 */
package app.collect.holder

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoSelectBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import app.common.CommonUtils2
import app.common.ViewUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

class SelectItemHolder2(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    private fun onDateSelected(item: CollectionItem, binding: ItemCollectInfoSelectBinding, date: Date, v: View) {
        // Uses the config's format when set. The fallback branch runs only when format is null or
        // formatDate returns null, because also passes its non-null receiver on.
        item.config.format?.let {
            CommonUtils2.formatDate(date, it)
        }?.also {
            item.submitValue = it
            binding.tvSelect.text = item.submitValue
            item.submitLable = item.submitValue
        } ?: kotlin.run {
            // The fallback pattern gives a four-digit year, a two-digit month and a two-digit day
            // joined by hyphens.
            item.submitValue = CommonUtils2.formatDate(date, "yyyy-MM-dd")
            binding.tvSelect.text = item.submitValue
            item.submitLable = item.submitValue
        }
    }

    private fun showDatePicker(parentView: LinearLayout, item: CollectionItem, binding: ItemCollectInfoSelectBinding, v: View) {
        // Closes the soft keyboard before the picker appears so the keyboard does not stay over
        // it.
        ViewUtils.hideSoftInput(v)
        val builder = TimePickerBuilder(parentView.context) { date, v ->
            onDateSelected(item, binding, date, v)
        }
        // The flags follow the picker's year, month, day, hour, minute, second order, so only the
        // three date columns are shown.
        builder.setType(booleanArrayOf(true, true, true, false, false, false)).apply {
            setSubmitColor(Color.BLACK)
            setTitleColor(Color.BLACK)
            setContentTextSize(20)
        }
        val timePickerView = builder.build()
        // The picker opens at the current time, not at a date chosen earlier.
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_select
    }

    init {
        val binding = ItemCollectInfoSelectBinding.bind(itemRootView)
        // When submitValue is null, the default tips text is shown instead.
        binding.tvSelect.text = item.submitValue ?: item.config.defaultTips
        binding.tvSelect.setOnClickListener { v ->
            showDatePicker(parentView, item, binding, v)
        }
    }
}
