/*
 * Draws the waveform onto a canvas. When the caller reports a disturbed wave, each level list
 * becomes a closed, corner-rounded polygon filled with a vertical gradient; otherwise a flat band
 * is filled from a fixed offset to the bottom. The gradient is built lazily from the current start
 * and end colors and cached. animateColors() clears it on every animation frame, so the next draw
 * rebuilds it with the interpolated colors.
 */
package com.dorrazo.dorrazo.player.waves

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.support.v4.content.ContextCompat
import com.dorrazo.dhiraagu.R
import java.util.Random

class WaveRenderer(private val context: Context) {

    private var startColor: Int = ContextCompat.getColor(context, R.color.wave_start_color)
    private var endColor: Int = ContextCompat.getColor(context, R.color.wave_end_color)
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Levels map to height as y = height - level / 10 * height, so on a 200 px canvas level 8 sits
     * at y 40.
     */
    private val levelRange = 10
    /**
     * Horizontal reach of the final path point past the right edge.
     */
    private val translation = context.resources.getDimensionPixelSize(R.dimen.wave_translation)
    /**
     * Top of the flat background band drawn when the wave is not disturbed.
     */
    private val staticTranslation = context.resources.getDimensionPixelSize(R.dimen.wave_static_translation)

    private var gradient: LinearGradient? = null

    init {
        wavePaint.isAntiAlias = true
        wavePaint.isDither = true
        wavePaint.style = Paint.Style.FILL_AND_STROKE
        wavePaint.strokeJoin = Paint.Join.ROUND
        wavePaint.strokeCap = Paint.Cap.ROUND

        val interpolationRadius: Int
        interpolationRadius = context.resources.getDimensionPixelSize(R.dimen.wave_interpolation_radius)

        // Rounds every corner of the polyline so the sparse points read as a smooth wave.
        wavePaint.pathEffect = CornerPathEffect(interpolationRadius.toFloat())
    }

    fun drawWaves(canvas: Canvas, waveform1: List<Double>, waveform2: List<Double>, isDisturbed: Boolean) {
        // Both paths share one paint and gradient; the second path is filled over the first.
        if (isDisturbed && waveform1.isNotEmpty()) {
            val path1 = buildPath(canvas, waveform1, 0)
            val path2 = buildPath(canvas, waveform2, 0)

            fillPath(canvas, path1)
            fillPath(canvas, path2)
        } else {
            drawBackground(canvas)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        // Cached until animateColors() clears it; its height comes from the canvas at creation.
        gradient ?: run { gradient = createGradient(canvas) }
        backgroundPaint.shader = gradient
        val rect = Rect(0, staticTranslation, canvas.width, canvas.height)
        canvas.drawRect(rect, backgroundPaint)
    }

    private fun fillPath(canvas: Canvas, path: Path) {
        gradient ?: run { gradient = createGradient(canvas) }
        wavePaint.shader = gradient
        canvas.drawPath(path, wavePaint)
    }

    /**
     * Vertical gradient with endColor at the top and startColor at the bottom edge, mirrored
     * beyond it.
     */
    private fun createGradient(canvas: Canvas) = LinearGradient(
            0F,
            0F,
            0F,
            canvas.height.toFloat(),
            endColor,
            startColor,
            Shader.TileMode.MIRROR)

    /**
     * The translation parameter shadows the field of the same name. The loop uses the argument,
     * which drawWaves() passes as 0, while the closing point uses the field.
     */
    private fun buildPath(canvas: Canvas, levels: List<Double>, translation: Int): Path {
        val path: Path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        val rect = Rect(0, 0, canvas.width, canvas.height)

        levels.indices.forEach {
            if (it == 0) {
                // Starts 20% below the bottom edge so the filled area reaches past the lower edge
                // of the canvas.
                path.moveTo(0F, rect.height() * 1.2F)
                path.lineTo(0F, (rect.height() - (levels[it].toFloat() / levelRange * rect.height())))
            }

            // Points are spaced width / size apart from x 0, so with 11 levels the last one lands
            // at 10/11 of the width. The extra point after the loop then reaches the edge and
            // beyond.
            path.lineTo(translation + it.toFloat() / levels.size * rect.width(),
                    (rect.height() - (levels[it].toFloat() / levelRange * rect.height())))
        }

        // The last point goes past the right edge by the configured translation, with a small random lift
        path.lineTo(rect.width() + this.translation.toFloat(),
                (rect.height() - (levels.last().toFloat() / levelRange * rect.height() - Random().nextInt(15))))

        // Drops back below the bottom at the right edge before close() joins the path to its
        // starting point.
        val height = rect.height() * 1.2F
        path.lineTo(rect.width().toFloat(), height)
        path.close()
        return path
    }

    fun animateColors(start: Int, end: Int) {
        val evaluator = ArgbEvaluator()
        // Captured so endColor interpolates from its value at call time, using the same fraction
        // as startColor over the 500 ms run.
        val endFrom = endColor

        ValueAnimator.ofObject(evaluator, startColor, start).setDuration(500).apply {
            addUpdateListener { animator ->
                startColor = animator.animatedValue as Int
                endColor = evaluator.evaluate(animator.animatedFraction, endFrom, end) as Int

                // Forces the next draw to rebuild the gradient with the new colors.
                gradient = null
            }
            start()
        }
    }
}
