/*
 * Shows a tappable address field for one collection item and fills it from a province, city and
 * area picker dialog. The required marker follows item.isRequired. The field starts with the part
 * of submitValue before its first comma, or with the default tips when submitValue is null. On tap
 * the keyboard is hidden and the dialog is shown. Its listener joins the chosen names according to
 * the config format and writes the same string to submitLable, submitValue and the field.
 */
package app.collect.holder

import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoAddressBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.view.address.AddressEntity
import com.app.hongxinglin.view.address.AddressPickerDialog
import app.common.ViewUtils
import com.jess.arms.integration.AppManager

/**
 * 地址
 */
class AddressItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_address
    }
    
    /**
     * Built on the first tap and reused on every later tap, so the mode and listener are fixed by
     * that first build.
     */
    var dialog: AddressPickerDialog? = null
    
    init {
        val binding = ItemCollectInfoAddressBinding.bind(itemRootView)
        val format = item.config.format
        if (item.isRequired) {
            ViewUtils.show(binding.innerTitle.tvRequired)
        } else {
            ViewUtils.hide(binding.innerTitle.tvRequired)
        }
        binding.tvPositiveRate.text = item.submitValue?.substringBefore(",") ?: item.config.defaultTips
        binding.tvPositiveRate.setOnClickListener { v: View ->
            ViewUtils.hideKeyboard(v)
            // Format "1" maps to mode 2, "2" maps to mode 1, and any other value maps to 0.
            dialog = dialog ?: AddressPickerDialog.AddressPickerDialogBuilder()
                    .addressMode(if (format == "1") 2 else if (format == "2") 1 else 0)
                    .addressPickerListener { province: AddressEntity?, city: AddressEntity?, area: AddressEntity? ->
                        val result = if (format == "1") {
                            province?.name
                        } else if (format == "2") {
                            (province?.name + "-" + city?.name)
                        } else {
                            (province?.name + "-" + city?.name + "-" + area?.name)
                        }
                        item.submitLable = result
                        item.submitValue = result
                        binding.tvPositiveRate.text = result
                    }
                    .build(AppManager.getAppManager().getTopActivity())
            dialog?.show()
        }
    }
}
