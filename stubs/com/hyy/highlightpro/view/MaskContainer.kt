// Replacement for HighlightPro's mask view (not served): covers the root view with the
// background colour, leaves holes over the highlighted rectangles and holds the tips views.
package com.hyy.highlightpro.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.widget.FrameLayout
import com.hyy.highlightpro.shape.HighlightShape
import com.hyy.highlightpro.shape.RectShape

@SuppressLint("ViewConstructor")
internal class MaskContainer(context: Context) : FrameLayout(context) {
    var maskColor: Int = 0x80000000.toInt()
    var enableHighlight: Boolean = true

    /** The holes to cut, in this view's coordinates. */
    val holes = mutableListOf<Pair<RectF, HighlightShape?>>()

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        isClickable = true
        isFocusableInTouchMode = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(maskColor)
        if (enableHighlight) {
            for ((rect, shape) in holes) {
                if (rect.isEmpty) continue
                val s = shape ?: RectShape()
                clearPaint.maskFilter = if (s.blurRadius > 0f) BlurMaskFilter(s.blurRadius, BlurMaskFilter.Blur.NORMAL) else null
                s.draw(canvas, rect, clearPaint)
            }
        }
        canvas.restoreToCount(layer)
        super.dispatchDraw(canvas)
    }
}
