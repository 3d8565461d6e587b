/*
 * Draws a scale made from the hdi color array: boxes in a row, where the box whose slot contains
 * value is enlarged, a flipped triangle sits above it and the formatted value is written above
 * that. The range 0..1 is split into equal slots of width offset, one per color. Every box is
 * centered vertically on the middle of the big box, and changing value redraws.
 */
package com.telnoto.altum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.telnoto.altum.R
import com.telnoto.altum.extension.display
import com.telnoto.altum.extension.toPx
import java.text.DecimalFormat

open class HDIDrawable(
    val context: Context,
    value: Float?
) : Drawable() {

    private val boxColors = context.resources.getIntArray(R.array.hdi)
    /**
     * This is the width of each box's slot in 0..1; with five colors each box covers 0.2.
     */
    private val offset = 1f / boxColors.size
    private val paint = Paint()
    private val selector = VectorDrawableCompat.create(context.resources, R.drawable.ic_triangle, null)!!

    var value: Float? = value
        set(value) {
            field = value
            invalidateSelf()
        }

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        textSize = HDIDrawable.textSize.toFloat()
        color = ContextCompat.getColor(context, R.color.onyx)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun draw(canvas: Canvas) {

        // Text, one and a half gaps, the triangle and half of the big box are stacked from the
        // top, so every box is centered on this line.
        val boxCenterY = textSize + space * 1.5f + selectorSize + bigBoxSize * 0.5f

        var position = 0
        boxColors.forEachIndexed { i, color ->
            val isBig = isBigBox(i)
            // The array holds color values, so they are used directly without looking up a
            // resource.
            paint.color = color

            val size = if (isBig) HDIDrawable.bigBoxSize else boxSize
            // position holds the right edge of the previous box, and a gap is added before every
            // box except the first.
            val left = position + if (i > 0) space else 0
            position = left + size

            // Centered rect
            val top = boxCenterY - size * 0.5f
            val bottom = top + size
            canvas.drawRect(left.toFloat(), top, position.toFloat(), bottom, paint)

            if (isBig) {
                val selectorLeftRightOffset = 3.toPx()

                // Draw selector
                val selectorTop = (top - space - selectorSize).toInt()
                selector.setBounds(
                    left + selectorLeftRightOffset,
                    selectorTop,
                    position - selectorLeftRightOffset,
                    selectorTop + selectorSize
                )
                canvas.save()
                // Rotate
                canvas.rotate(180f, selector.bounds.centerX().toFloat(), selector.bounds.centerY().toFloat())
                selector.draw(canvas)
                // Restoring here keeps the rotation from affecting the text and the boxes drawn
                // later.
                canvas.restore()

                // The baseline is raised by the descent so that the lowest glyph part ends half a
                // gap above the triangle.
                val textY = selectorTop - space * 0.5f - textPaint.descent()

                // Draw text
                canvas.drawText(getFormattedValue(), (left + position) * 0.5f, textY, textPaint)
            }
        }
    }

    /**
     * A value on a boundary such as 0.2 enlarges the box it starts, and 1 the last box. A value
     * outside 0..1 enlarges no box, and a null value the first box.
     */
    private fun isBigBox(index: Int) = value?.run {
        // For example, with five boxes a value of 0.45 enlarges index 2, because 0.4 <= 0.45 <
        // 0.6.
        this >= (offset * index) && (this < (offset * (index + 1)) || index == boxColors.size - 1 && this <= 1f)
    }
        ?: (index == 0)

    private fun getFormattedValue() = value?.run { valueFormatter.format(this) }.display()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The width counts one big box plus the other boxes, each with its leading gap; with five
     * colors it is 4 * (8 + 40) + 64 = 256.
     */
    override fun getIntrinsicWidth() = (space + boxSize) * (boxColors.size - 1) + bigBoxSize

    override fun getIntrinsicHeight() = bigBoxSize + selectorSize + (space * 1.5f).toInt() + textSize

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {

        private val boxSize = 40.toPx()
        private val bigBoxSize = 64.toPx()
        private val selectorSize = 22.toPx()
        private val space = 8.toPx()
        private val textSize = 40.toPx()
        /**
         * This pattern always shows one decimal and at most two, so 1 becomes "1.0" and 0.456
         * becomes "0.46".
         */
        private val valueFormatter = DecimalFormat("0.0#")
    }
}
