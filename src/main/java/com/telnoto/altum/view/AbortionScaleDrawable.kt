/*
 * Draws a row of six colored boxes, one for each color resource, spaced evenly from left to right.
 * The box at index selected is drawn as a full square with a triangle below it, and every other
 * box is a thinner bar centered on the square's height. Changing selected redraws the drawable,
 * and a value outside 0..5 selects no box.
 */
package com.telnoto.altum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.telnoto.altum.R
import com.telnoto.altum.extension.toPx

open class AbortionScaleDrawable(
    val context: Context,
    selected: Int = 0
) : Drawable() {

    private val selector = VectorDrawableCompat.create(context.resources, R.drawable.ic_triangle, null)!!

    var selected: Int = selected
        set(value) {
            field = value
            invalidateSelf()
        }

    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        boxColors.forEachIndexed { i, color ->
            paint.color = ContextCompat.getColor(context, color)
            var top = 0f
            var bottom = boxWidth
            // Each box is offset by one box width plus one gap, so with a width of 24 and a gap of
            // 4, index 2 starts at 56 and ends at 80.
            val left = i * boxWidth + i * space
            val right = left + boxWidth
            if (i == selected) {
                // The triangle sits one gap below the square and spans the square's width.
                selector.setBounds(left, bottom + space, right, bottom + space + selector.intrinsicHeight)
                selector.draw(canvas)
            } else {
                // The bar is centered on the square: with a width of 24 and a height of 10, top
                // becomes 12 - 5 = 7 and bottom becomes 17.
                top += bottom * 0.5f - boxHeight * 0.5f
                bottom = (top + boxHeight).toInt()
            }
            canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom.toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * With six boxes the width is 6 * 24 + 5 * 4 = 164 in the units returned by toPx.
     */
    override fun getIntrinsicWidth() = boxColors.size * boxWidth + (boxColors.size - 1) * space

    override fun getIntrinsicHeight() = boxWidth + space + selector.intrinsicHeight

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {

        private val boxWidth = 24.toPx()
        private val boxHeight = 10.toPx()
        private val space = 4.toPx()

        private val boxColors = listOf(
            R.color.abortion_0,
            R.color.abortion_1,
            R.color.abortion_2,
            R.color.abortion_3,
            R.color.abortion_4,
            R.color.abortion_5
        )
    }
}
