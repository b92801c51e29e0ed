package app.highlight

import androidx.fragment.app.Fragment
import app.highlight.builder.HighlightBuilder
import com.hyy.highlightpro.HighlightProImpl

/**
 * Only create() builds instances; each setter returns this so calls can chain before show().
 */
class HighlightGuide private constructor(fragment: Fragment) {
    private val highlight = HighlightProImpl(fragment)

    fun show() {
        highlight.h()
    }

    fun setAutoDismiss(autoDismiss: Boolean): HighlightGuide {
        highlight.j(autoDismiss)
        return this
    }

    fun setOffset(offset: Int): HighlightGuide{
        highlight.k(offset)
        return this
    }

    /**
     * The block is handed over unevaluated, so the builder is produced later, not at this call.
     */
    fun configure(block: () -> HighlightBuilder): HighlightGuide {
        highlight.l(block)
        return this
    }

    fun dismiss() {
        highlight.m()
    }

    companion object {
        fun create(fragment: Fragment): HighlightGuide = HighlightGuide(fragment)
    }
}
