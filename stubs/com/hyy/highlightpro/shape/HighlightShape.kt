// Replacement for HighlightPro's HighlightShape (not served): the hole cut into the mask around
// the highlighted rectangle; blurRadius softens its edge.
package com.hyy.highlightpro.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

abstract class HighlightShape(val blurRadius: Float = 0f) {
    /** Draws the hole with paint (which clears the mask) over rect. */
    abstract fun draw(canvas: Canvas, rect: RectF, paint: Paint)
}
