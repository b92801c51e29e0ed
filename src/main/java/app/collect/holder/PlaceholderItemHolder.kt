/*
 * Adds a row that only inflates the line layout, binding no data and registering no listeners.
 */
package app.collect.holder

import com.app.hongxinglin.R
import android.widget.LinearLayout
import com.app.hongxinglin.ui.model.entity.CollectionItem

class PlaceholderItemHolder(parentView:LinearLayout, item:CollectionItem) : BaseItemHolder(parentView, item) {
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_line
    }
}
