/*
 * Draws a round gauge with an outer ring and, inside a smaller clipped circle, a background and a
 * wave filled up to a level set by progress, a percentage of the view height. Setting progress
 * posts a redraw. advanceWave shifts the wave sideways and redraws at once. A WaveLoop launched in
 * the app scope at construction is handed this view. Paints and the wave's length and height come
 * lazily from GoalFloatValues.
 */
package com.velmerex.pro.hydration.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import drawing.GoalFloatValues
import drawing.PaintProvider
import drawing.WaveLoop

import kotlin.math.min

import kotlinx.coroutines.launch

import util.AppUtils

class GoalFloatView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    private val wavePaint by lazy { GoalFloatValues(this, 3)() as Paint }
    private val backgroundPaint by lazy(PaintProvider.BACKGROUND)
    private val wavePath = Path()
    private val clipPath = Path()
    var progress = 0
        set(value) {
            field = value
            postInvalidate()
        }
    private val strokePaint by lazy { GoalFloatValues(this, 0)() as Paint }
    private var waveOffset = 0
    private val waveLength by lazy { GoalFloatValues(this, 2)() as Int }
    private val waveHeight by lazy { GoalFloatValues(this, 1)() as Int }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        // The inner circle is 36/44 of half the shorter side and the ring is 9/10 of it. On a
        // 200x100 view that gives about 40.9 and 45, so the ring sits just outside the wave.
        val radius = 36f * min(centerX, centerY) / 44
        val ringRadius = min(centerX, centerY) * 9 / 10
        clipPath.reset()
        // The ring is drawn before the clip is applied, so it is the only part drawn outside the
        // inner circle.
        canvas.drawCircle(centerX, centerY, ringRadius, strokePaint)
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        wavePath.reset()
        val halfWaveLength = waveLength / 2
        // Wave starts one wavelength left of the view, shifted by the animation offset
        wavePath.moveTo(
            (-waveLength + waveOffset).toFloat(), height - height.toFloat() * progress / 100
        )
        // The loop runs from one wavelength left of the view to one past its right edge, so the
        // path still spans the width when it is shifted by up to one wavelength. Each pass adds
        // one crest and one trough. The level is height minus height*progress/100: with height 100
        // and progress 40, it sits at y 60.
        var i = -waveLength
        while (i <= width + waveLength) {
            wavePath.rQuadTo(
                (halfWaveLength / 2).toFloat(), -waveHeight.toFloat(), halfWaveLength.toFloat(), 0f
            )
            wavePath.rQuadTo(
                (halfWaveLength / 2).toFloat(), waveHeight.toFloat(), halfWaveLength.toFloat(), 0f
            )
            i += waveLength
        }
        // Closing the path through the bottom corners makes the fill cover everything below the
        // wave.
        wavePath.lineTo(width.toFloat(), height.toFloat())
        wavePath.lineTo(0f, height.toFloat())
        wavePath.close()
        canvas.drawPath(wavePath, wavePaint)
    }

    fun advanceWave() {
        waveOffset += 10
        // Wrapping after one wavelength keeps the offset small, and the pattern repeats every
        // wavelength, so the wrap does not show.
        if (waveOffset > waveLength) {
            waveOffset = 0
        }
        // invalidate, unlike the postInvalidate used by progress, must be called on the UI thread.
        invalidate()
    }

    init {
        // Starts the wave loop coroutine in the app scope
        AppUtils.appScope().launch(block = WaveLoop(this))
    }
}
