/*
 * Builds one form row inside a LinearLayout. Construction inflates the subclass's layout, appends
 * it to the container, stores the holder on the item's config and fills the shared header views:
 * number, title, required mark, description and visibility. Subclasses only supply the layout id,
 * then bind their own widgets from itemRootView in their init blocks, which run after this one.
 */
package app.collect.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.ui.model.entity.CollectionItem

abstract class BaseItemHolder(container: LinearLayout, item: CollectionItem) {
    val itemRootView: View

    /**
     * Called from the base init, before any subclass property is initialized, so overrides must
     * return a constant rather than read subclass state.
     */
    abstract fun getLayoutId(): Int

    fun bindQuestionNum(itemRootView: View, item: CollectionItem) {
        val textView = itemRootView.findViewById<TextView>(R.id.id_tv_item_collect_question_num)
        textView?.text = item.config.questionNum.toString()
    }

    fun bindVisibility(itemRootView: View, item: CollectionItem) {
        // tag the view with the item's key
        if (!TextUtils.isEmpty(item.config.key)) {
            itemRootView.tag = item.config.key
        }
        // Only an explicit true hides the row; false and null both show it.
        if (item.config.isHide == true) {
            ViewUtils.hide(itemRootView)
        } else {
            ViewUtils.show(itemRootView)
        }
    }

    fun bindTitle(view: View, item: CollectionItem) {
        val itemText = view.findViewById<TextView>(R.id.id_tv_item_collect_title)
        itemText?.apply {
            text = item.compatibleTitle
            view.findViewById<TextView>(R.id.id_tv_item_collect_required)?.apply {
                // INVISIBLE rather than GONE keeps the marker's space reserved when the item is
                // optional.
                visibility = if (item.isRequired) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun bindTitleDesc(view: View, item: CollectionItem) {
        val descText = view.findViewById<TextView>(R.id.id_tv_item_collect_desc)
        descText?.also {
            // A null or empty description collapses the view entirely instead of showing blank
            // text.
            if (TextUtils.isEmpty(item.config.titleDesc)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = item.config.titleDesc
            }
        }
    }

    init {
        // Inflating against the container with attachToRoot false gives the view layout params
        // generated by the container, and the next line passes those params to addView.
        val bindingView = LayoutInflater.from(container.context).inflate(getLayoutId(), container, false)
        itemRootView = bindingView
        container.addView(itemRootView, itemRootView.layoutParams)

        item.config.adpHolder = this
        bindQuestionNum(bindingView, item)
        bindTitle(bindingView, item)
        bindTitleDesc(bindingView, item)
        bindVisibility(bindingView, item)
    }
}
