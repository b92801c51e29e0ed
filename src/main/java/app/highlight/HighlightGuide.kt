/*
 * Wraps a fragment-bound HighlightProImpl in a chainable builder: get one from create(), chain
 * setters and configure(), then call show(); dismiss() removes it. Each setter forwards straight
 * to the library and returns this.
 */
package app.highlight

import androidx.fragment.app.Fragment
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.HighlightProImpl

class HighlightGuide private constructor(fragment: Fragment) {
    private val highlight = HighlightProImpl(fragment)

    fun show() {
        highlight.show()
    }

    fun setAutoDismiss(autoDismiss: Boolean): HighlightGuide {
        highlight.interceptBackPressed(autoDismiss)
        return this
    }

    fun setOffset(offset: Int): HighlightGuide{
        highlight.setBackgroundColor(offset)
        return this
    }

    /**
     * The block is handed over uncalled, so the library decides when the parameter gets built.
     */
    fun configure(block: () -> HighlightParameter): HighlightGuide {
        highlight.setGuideViewParameter(block)
        return this
    }

    fun dismiss() {
        highlight.dismiss()
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    companion object {
        fun create(fragment: Fragment): HighlightGuide = HighlightGuide(fragment)
    }
}
