// Replacement for HighlightPro's RectShape (not served): a rounded-rectangle hole.
package com.hyy.highlightpro.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class RectShape(private val rx: Float = 0f, private val ry: Float = 0f, blurRadius: Float = 0f) : HighlightShape(blurRadius) {
    override fun draw(canvas: Canvas, rect: RectF, paint: Paint) {
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
