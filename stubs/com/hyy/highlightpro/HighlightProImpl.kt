// Replacement for HighlightPro's HighlightProImpl (not served): shows the guide steps one after
// another over the activity's decor view. Each step dims the screen, cuts a hole around the
// highlighted view and places its tips view by the step's constraints; a tap on the mask moves to
// the next step, and after the last one (or on dismiss) the mask is removed.
package com.hyy.highlightpro

import android.app.Activity
import android.graphics.RectF
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.view.MaskContainer

/**
 * The root view is looked up only when show() runs, and each step is stored as a deferred lambda,
 * so a block passed to setHighlightParameter runs only when its step comes up, after the posted
 * first showNext has let the targets lay out. show() does nothing while a mask is attached;
 * dismiss() detaches it and drops the remaining steps. A hole's rectangle is the target's window
 * position minus the mask's, grown by the paddings; with no constraint the tips view sits under
 * the hole's left edge, and each listed constraint overwrites x or y in turn.
 */
class HighlightProImpl private constructor(private val rootProvider: () -> ViewGroup) {

    constructor(activity: Activity) : this({ activity.window.decorView as ViewGroup })

    constructor(fragment: Fragment) : this({ fragment.requireActivity().window.decorView as ViewGroup })

    constructor(container: ViewGroup) : this({ container })

    private val steps = ArrayDeque<() -> List<HighlightParameter>>()
    private var backgroundColor: Int = 0x80000000.toInt()
    private var enableHighlight = true
    private var interceptBackPressed = false
    private var showCallback: ((Int) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    private var mask: MaskContainer? = null
    private var shownIndex = -1

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setGuideViewParameter(block: () -> HighlightParameter) {
        steps.addLast { listOf(block()) }
    }

    fun setGuideViewParameters(parameters: List<HighlightParameter>) {
        steps.addLast { parameters }
    }

    fun setOnShowCallback(showCallback: (Int) -> Unit) {
        this.showCallback = showCallback
    }

    fun setOnDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    fun enableHighlight(enableHighlight: Boolean) {
        this.enableHighlight = enableHighlight
    }

    fun interceptBackPressed(interceptBackPressed: Boolean) {
        this.interceptBackPressed = interceptBackPressed
    }

    fun show() {
        if (mask != null) return
        val root = rootProvider()
        val container = MaskContainer(root.context).apply {
            maskColor = backgroundColor
            enableHighlight = this@HighlightProImpl.enableHighlight
            setOnClickListener { showNext() }
            setOnKeyListener { _, keyCode, event ->
                if (interceptBackPressed && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) dismiss()
                    true
                } else false
            }
        }
        mask = container
        root.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.requestFocus()
        // Posted so the highlighted views have been laid out.
        root.post { showNext() }
    }

    private fun showNext() {
        val container = mask ?: return
        val step = steps.removeFirstOrNull()
        if (step == null) {
            dismiss()
            return
        }
        shownIndex++
        container.removeAllViews()
        container.holes.clear()
        for (parameter in step()) {
            val rect = highlightRect(container, parameter)
            container.holes.add(rect to parameter.highlightShape)
            addTipsView(container, parameter, rect)
        }
        container.invalidate()
        showCallback?.invoke(shownIndex)
    }

    private fun highlightRect(container: ViewGroup, parameter: HighlightParameter): RectF {
        val target = parameter.highlightView
            ?: parameter.highlightViewId.takeIf { it != -1 }?.let { container.rootView.findViewById<View>(it) }
            ?: return RectF()
        val origin = IntArray(2).also { container.getLocationInWindow(it) }
        val location = IntArray(2).also { target.getLocationInWindow(it) }
        val left = (location[0] - origin[0]).toFloat()
        val top = (location[1] - origin[1]).toFloat()
        return RectF(
            left - parameter.horizontalPadding, top - parameter.verticalPadding,
            left + target.width + parameter.horizontalPadding, top + target.height + parameter.verticalPadding
        )
    }

    private fun addTipsView(container: ViewGroup, parameter: HighlightParameter, rect: RectF) {
        val tips = parameter.tipsView
            ?: parameter.tipsViewId.takeIf { it != -1 }?.let { LayoutInflater.from(container.context).inflate(it, container, false) }
            ?: return
        (tips.parent as? ViewGroup)?.removeView(tips)
        val lp = tips.layoutParams
        tips.measure(
            View.MeasureSpec.makeMeasureSpec(container.width, if (lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(container.height, View.MeasureSpec.AT_MOST)
        )
        val w = tips.measuredWidth
        val h = tips.measuredHeight
        val offset = parameter.marginOffset
        var x = rect.left + offset.start
        var y = rect.bottom + offset.top
        for (constraint in parameter.constraints) {
            when (constraint) {
                Constraints.StartToStartOfHighlight -> x = rect.left + offset.start
                Constraints.StartToEndOfHighlight -> x = rect.right + offset.start
                Constraints.EndToEndOfHighlight -> x = rect.right - w - offset.end
                Constraints.EndToStartOfHighlight -> x = rect.left - w - offset.end
                Constraints.TopToTopOfHighlight -> y = rect.top + offset.top
                Constraints.TopToBottomOfHighlight -> y = rect.bottom + offset.top
                Constraints.BottomToBottomOfHighlight -> y = rect.bottom - h - offset.bottom
                Constraints.BottomToTopOfHighlight -> y = rect.top - h - offset.bottom
            }
        }
        val params = FrameLayout.LayoutParams(w, h, Gravity.TOP or Gravity.START)
        params.leftMargin = x.toInt()
        params.topMargin = y.toInt()
        container.addView(tips, params)
    }

    fun dismiss() {
        val container = mask ?: return
        mask = null
        steps.clear()
        (container.parent as? ViewGroup)?.removeView(container)
        dismissCallback?.invoke()
    }
}
