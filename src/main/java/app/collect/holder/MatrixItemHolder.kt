/*
 * Builds a grid question with one header row of column labels taken from xData. Each yData row
 * then gets a label and a CheckGroup with one cell per column. The saved choice for each row is
 * read from submitValue by row position. Both that initial choice and later taps are written into
 * the row's xKey and xLable. When either list is null or empty, only a toast naming the item's
 * sort is shown and nothing is built.
 */
package app.collect.holder

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoMatrixBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.view.checkgroup.CheckGroup
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import app.common.DensityUtil
import app.common.ToastUtils2

/**
 * 矩阵题
 */
class MatrixItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_matrix
    }
    
    /**
     * Read again inside each row's change listener at tap time rather than captured per row.
     */
    var item: CollectionItem
    
    init {
        this.item = item
        val binding = ItemCollectInfoMatrixBinding.bind(itemRootView)
        if (item.config.xData.isNullOrEmpty() || item.config.yData.isNullOrEmpty()) {
            ToastUtils2.show(binding.title.tvItemName.context, item.sort?.toString() + " x or y data is empty")
        } else {
        for (cData in item.config.xData) {
            val text = TextView(parentView.context)
            text.setTextColor(ContextCompat.getColor(text.context, R.color.text_primary))
            text.textSize = 16f
            text.text = cData.lable
            text.gravity = Gravity.CENTER_HORIZONTAL
            // Zero width with weight 1 gives every header an equal share, so N headers line up
            // over the N grid columns below.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            params.rightMargin = DensityUtil.dp(6)
            params.leftMargin = DensityUtil.dp(6)
            text.layoutParams = params
            binding.matrix1.addView(text)
        }
        for ((index, yData) in item.config.yData.withIndex()) {
            val text = TextView(parentView.context)
            text.setTextColor(ContextCompat.getColor(text.context, R.color.text_primary))
            text.textSize = 16f
            text.text = yData.lable
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.rightMargin = DensityUtil.dp(16)
            params.leftMargin = DensityUtil.dp(16)
            params.topMargin = DensityUtil.dp(16)
            text.layoutParams = params
            binding.matrix2.addView(text)
            val checkGroup = CheckGroup(parentView.context)
            val groupParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            groupParams.topMargin = DensityUtil.dp(10)
            // Only the last row gets a bottom margin; with 3 rows, indexes 0 and 1 get 0 and index
            // 2 gets 10dp.
            groupParams.bottomMargin = if (index != item.config.yData.size - 1) 0 else DensityUtil.dp(10)
            checkGroup.layoutParams = groupParams
            // With 3 xData entries the span count is 3, so the 3 options built below fill exactly
            // one line.
            checkGroup.layoutManager = GridLayoutManager(checkGroup.context, item.config.xData.size) //默认一行按孩子个数显示
            checkGroup.defaultItem = R.layout.item_collect_info_matrix_radio_item
            binding.matrix2.addView(checkGroup, checkGroup.layoutParams)
            // submitValue holds one key per row, separated by commas and in row order. For
            // example, "a,b" selects key a in row 0 and key b in row 1. Rows without an entry
            // start with no selection.
            val selectKey = item.submitValue?.split(",")?.getOrNull(index)
            // Creates one option per column, each with empty text. Only the cell whose key equals
            // this row's saved key starts checked, and that match also copies its key and label
            // into the row.
            val collect = item.config.xData.map { x ->
                if (selectKey == x.key) {
                    yData.xKey = x.key
                    yData.xLable = x.lable
                }
                return@map CheckOption("", selectKey == x.key)
            }
            checkGroup.optionWrapper = OptionWrapper(true).apply { options = collect }
            // position indexes xData because the options were built from it in the same order.
            checkGroup.setOnChangeListener { _: View?, position: Int, _: Int ->
                yData.xKey = this.item.config.xData[position].key
                yData.xLable = this.item.config.xData[position].lable
            }
        }
        }
    }
}
