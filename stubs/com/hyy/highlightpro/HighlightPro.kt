// Replacement for HighlightPro's entry point (not served): collects the guide steps and options
// and hands them to HighlightProImpl.
package com.hyy.highlightpro

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.hyy.highlightpro.parameter.HighlightParameter

class HighlightPro private constructor(private val impl: HighlightProImpl) {

    fun show() {
        impl.show()
    }

    /** Ends the guide, whichever step is showing. */
    fun dismiss() {
        impl.dismiss()
    }

    fun setBackgroundColor(color: Int): HighlightPro = apply { impl.setBackgroundColor(color) }

    /** Adds one step; block runs when the step is shown. */
    fun setHighlightParameter(block: () -> HighlightParameter): HighlightPro = apply { impl.setGuideViewParameter(block) }

    /** Adds one step highlighting several views at once. */
    fun setHighlightParameters(highlightParameters: List<HighlightParameter>): HighlightPro =
        apply { impl.setGuideViewParameters(highlightParameters) }

    fun setOnShowCallback(showCallback: (Int) -> Unit): HighlightPro = apply { impl.setOnShowCallback(showCallback) }

    fun setOnDismissCallback(dismissCallback: () -> Unit): HighlightPro = apply { impl.setOnDismissCallback(dismissCallback) }

    /** With false no holes are cut: the mask only dims, like a popup window. */
    fun enableHighlight(enableHighlight: Boolean): HighlightPro = apply { impl.enableHighlight(enableHighlight) }

    /** With true the back key dismisses the guide instead of reaching the activity. */
    fun interceptBackPressed(interceptBackPressed: Boolean): HighlightPro = apply { impl.interceptBackPressed(interceptBackPressed) }

    companion object {
        fun with(activity: Activity): HighlightPro = HighlightPro(HighlightProImpl(activity))

        fun with(fragment: Fragment): HighlightPro = HighlightPro(HighlightProImpl(fragment))

        fun with(container: FrameLayout): HighlightPro = HighlightPro(HighlightProImpl(container))
    }
}
