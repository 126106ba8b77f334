/*
 * Draws a row of max - 1 equal segments across the width. Only the segment whose index equals
 * progress gets the progress paint. Setting progress posts a redraw.
 */
package com.velmerex.pro.hydration.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import drawing.PaintProvider

import widgets.ViewPaintFactory

class GuideProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val unProgressPaint by lazy(PaintProvider.UN_PROGRESS)
    private val progressPaint by lazy { ViewPaintFactory(this, 5)() as Paint }
    var max = 5
    var progress = 0
        set(value) {
            field = value
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val segmentCount = max - 1
        // Each segment is 10 units wide, followed by a 1-unit gap
        val factor = width.toFloat() / (segmentCount * 10 + segmentCount - 1)
        for (i in 0 until segmentCount) {
            val segmentLeft = i * 11 * factor
            canvas.drawRect(
                segmentLeft,
                0f,
                10 * factor + segmentLeft,
                height.toFloat(),
                if (i == progress) progressPaint else unProgressPaint
            )
        }
    }
}
