/*
 * Shows a drop-down panel with two single-choice tag groups, one for sort order and one for
 * category. A tap only records a pending index. Confirm copies the pending indices into the
 * selected ones, turns them into a sort code and a category id, and reports them to the listener.
 * Reset clears everything and reports zeros. Dismiss throws away the checked tags of any group
 * that has no confirmed choice.
 */
package com.app.hongxinglin.ui.study.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import app.common.DensityUtil

import com.app.hongxinglin.R
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView

class StudyFilterPopup(context: Context, classifyList: List<ClassifyDataBean>?, val listener: Listener) : PartShadowPopupView(context) {
    /**
     * Last values reported to the listener. Both are 0 when nothing is chosen.
     */
    private var sortType: Int = 0
    private var classifyId: Int = 0

    private var sortAdapter: TagAdapter<String>? = null
    private var classifyAdapter: TagAdapter<String>? = null

    /**
     * Indices confirmed by the confirm button. A value of -1 means nothing is confirmed.
     */
    private var selectedSortIndex: Int = -1
    private var selectedClassifyIndex: Int = -1

    /**
     * Indices tapped since the last confirm. Only onConfirmClick promotes them to the selected
     * ones.
     */
    private var pendingSortIndex: Int = -1
    private var pendingClassifyIndex: Int = -1

    /**
     * Rebuilds the category adapter with the new list and re-applies the confirmed category index.
     */
    fun setClassifyList(value: List<ClassifyDataBean>?) {
        classifyList = value
        setupClassifyView()
    }

    private var classifyList = classifyList

    /**
     * An empty set passed to setSelectedList unchecks every tag in a group.
     */
    val noneSelect = setOf<Int>()

    override fun onCreate() {
        super.onCreate()
        setupSortView()
        setupClassifyView()
        findViewById<Button>(R.id.btn_confirm).setOnClickListener { onConfirmClick(it) }
        findViewById<Button>(R.id.btn_reset).setOnClickListener { onResetClick(it) }
    }

    private fun setupClassifyView() {
        classifyList?.let { classifyList ->
            val flowLayout = findViewById<TagFlowLayout>(R.id.tfl_classify)
            val scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
            // With 20 or more categories the scroll area is fixed at 420dp. Shorter lists keep the
            // height set in the layout.
            if (classifyList.size >= 20) {
                scrollView.layoutParams.height = DensityUtil.dp2px(420)
            }
            classifyAdapter = object : TagAdapter<String>(classifyList.map { it.typeName.toString() }) {
                override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false) as TextView
                    // Fits four tags per row. For example, a 1080px screen at density 3 gives
                    // (1080 - 228) / 4 = 213px per tag.
                    view.layoutParams.width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(76)) / 4
                    view.text = t
                    return view
                }
            }
            // Restores the confirmed choice after the adapter is rebuilt, for example after
            // setClassifyList.
            if (selectedClassifyIndex >= 0) {
                classifyAdapter?.setSelectedList(selectedClassifyIndex)
            }
            flowLayout.adapter = classifyAdapter
            flowLayout.setOnTagClickListener(::onClassifyTagClick)
        }
    }

    private fun setupSortView() {
        val flowLayout = findViewById<TagFlowLayout>(R.id.tfl_sort)
        val sortList = ArrayList<String>()
        sortList.add(context.getString(R.string.study_filter_recently_buy))
        sortList.add(context.getString(R.string.study_filter_earliest_buy))
        sortList.add(context.getString(R.string.study_filter_recently_study))
        sortList.add(context.getString(R.string.study_filter_earliest_study))
        sortAdapter = object : TagAdapter<String>(sortList) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val view = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false) as TextView
                view.layoutParams.width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(76)) / 4
                view.text = t
                return view
            }
        }
        if (selectedSortIndex >= 0) {
            sortAdapter?.setSelectedList(selectedSortIndex)
        }
        flowLayout.adapter = sortAdapter
        flowLayout.setOnTagClickListener(::onSortTagClick)
    }

    private fun onClassifyTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // isChecked already holds the state after the tap, so tapping a checked tag again records
        // -1.
        pendingClassifyIndex = if ((view as TagView).isChecked) position else -1
        return false
    }

    private fun onSortTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        pendingSortIndex = if ((view as TagView).isChecked) position else -1
        return false
    }

    /**
     * The category index is mapped to the bean's id. A null list or an index out of range gives 0.
     */
    private fun onConfirmClick(view: View) {
        selectedClassifyIndex = pendingClassifyIndex;
        classifyId = if (pendingClassifyIndex > -1) {
            classifyList?.getOrNull(pendingClassifyIndex)?.id ?: 0
        } else 0
        selectedSortIndex = pendingSortIndex;
        // sortType is the tag's position (0 to 3 in sortList order). No choice also gives 0, the
        // same as the first option, so the third argument tells the listener which case applies.
        sortType = if (pendingSortIndex > -1) {
            pendingSortIndex
        } else 0
        listener.onFilterChanged(sortType, classifyId, pendingSortIndex < 0)
        dismiss()
    }

    private fun onResetClick(view: View) {
        // Clears first, so the listener always receives 0, 0 and true here.
        resetSelection()
        listener.onFilterChanged(sortType, classifyId, true)
        dismiss()
    }

    fun resetSelection() {
        selectedClassifyIndex = -1;
        pendingClassifyIndex = -1;
        classifyAdapter?.setSelectedList(noneSelect)

        selectedSortIndex = -1;
        pendingSortIndex = -1;
        sortAdapter?.setSelectedList(noneSelect)

        sortType = 0
        classifyId = 0
    }

    /**
     * A group with a confirmed choice keeps its checked tags and pending index. Only unconfirmed
     * groups are cleared.
     */
    override fun dismiss() {
        if (selectedClassifyIndex < 0) {
            pendingClassifyIndex = -1
            classifyAdapter?.setSelectedList(noneSelect)
        }
        if (selectedSortIndex < 0) {
            pendingSortIndex = -1
            sortAdapter?.setSelectedList(noneSelect)
        }
        super.dismiss()
    }

    interface Listener {
        /**
         * sortCleared is true when no sort tag was confirmed, so that sortType 0 means no sort
         * rather than the first option.
         */
        fun onFilterChanged(sortType: Int, classifyId: Int, sortCleared: Boolean)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_study_filter
}
