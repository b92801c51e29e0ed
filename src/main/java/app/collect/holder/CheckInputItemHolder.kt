/*
 * Shows a checkbox group whose options carry a value field, restoring earlier answers from
 * submitValue, which is parsed as a JSON list of CollectionOption. Every option is marked with ext
 * type 2, and options whose key appears in the saved list come back checked with the saved value.
 */
package app.collect.holder

import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckInputBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.ui.model.entity.CollectionOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class CheckInputItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {

    private fun onCheckChanged(view: View, groupId: Int, position: Int) {}


    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_check_input
    }

    init {
        val binding = ItemCollectInfoCheckInputBinding.bind(itemRootView)
        val checkeds: List<CollectionOption>? = try {
            val gson: Gson = GsonBuilder().create()
            gson.fromJson(item.submitValue, object : TypeToken<List<CollectionOption>>() {}.type)
        } catch (e: Exception) {
            // Malformed JSON throws and is caught here, leaving checkeds null, so no option is
            // restored.
            null
        }
        item.config.options?.forEach { option ->
            option.extTypeValue = 2
            // The ext type is set before this early exit, so unmatched options get it too; for
            // example, a saved entry with key "a" and value "x" makes option "a" checked with
            // value "x".
            val origin = checkeds?.firstOrNull { it.key == option.key } ?: return@forEach
            option.isCheck = true
            option.value = origin.value
            // isCheck was just set to true, so this reduces to the option's isRequired flag.
            option.showExtViewValue = option.isCheck && option.isRequired
        }
        binding.checkGroup.setOptionWrapper(OptionWrapper(false).apply {
            setOptions(item.config.options)
        })
        binding.checkGroup.setOnChangeListener { view, id, position ->
            onCheckChanged(view, id, position)
        }
    }
}
