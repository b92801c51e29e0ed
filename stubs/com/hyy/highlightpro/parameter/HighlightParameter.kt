// Replacement for HighlightPro's HighlightParameter (not served): one step of a guide, i.e. the
// view to highlight (by id or instance), the tips view (layout id or instance), the hole's shape
// and padding, and the tips view's constraints and offsets.
package com.hyy.highlightpro.parameter

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.hyy.highlightpro.shape.HighlightShape

class HighlightParameter private constructor() {
    var highlightViewId: Int = -1
        private set
    var highlightView: View? = null
        private set
    var tipsViewId: Int = -1
        private set
    var tipsView: View? = null
        private set
    var highlightShape: HighlightShape? = null
        private set
    var horizontalPadding: Float = 0f
        private set
    var verticalPadding: Float = 0f
        private set
    var constraints: List<Constraints> = emptyList()
        private set
    var marginOffset: MarginOffset = MarginOffset()
        private set

    class Builder {
        private val parameter = HighlightParameter()

        fun setHighlightViewId(@IdRes id: Int): Builder = apply { parameter.highlightViewId = id }

        fun setHighlightView(view: View): Builder = apply { parameter.highlightView = view }

        fun setTipsViewId(@LayoutRes id: Int): Builder = apply { parameter.tipsViewId = id }

        fun setTipsView(view: View): Builder = apply { parameter.tipsView = view }

        fun setHighlightShape(shape: HighlightShape): Builder = apply { parameter.highlightShape = shape }

        fun setHighlightHorizontalPadding(padding: Float): Builder = apply { parameter.horizontalPadding = padding }

        fun setHighlightVerticalPadding(padding: Float): Builder = apply { parameter.verticalPadding = padding }

        fun setConstraints(constraints: List<Constraints>): Builder = apply { parameter.constraints = constraints }

        fun setMarginOffset(offset: MarginOffset): Builder = apply { parameter.marginOffset = offset }

        fun build(): HighlightParameter = parameter
    }
}
