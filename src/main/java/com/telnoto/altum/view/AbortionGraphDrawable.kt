package com.telnoto.altum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.telnoto.altum.R
import com.telnoto.altum.extension.toPx

/**
 * A column of the 40 weeks of a pregnancy in rows of four weeks, top to bottom. The first `rows`
 * rows, the weeks within the legal limit, are drawn in celeste and the rest in light slate.
 */
class AbortionGraphDrawable(
    val context: Context,
    private val rows: Int
) : Drawable() {

    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        repeat(totalRows) { i ->
            paint.color = ContextCompat.getColor(context, if (i < rows) R.color.celeste else R.color.light_slate)
            // Rows step by rowHeight + space. For example, row 2 starts at 2 * 12 + 2 * 3 = 30dp.
            val top = i * (rowHeight + space)
            canvas.drawRect(0f, top.toFloat(), rowWidth.toFloat(), (top + rowHeight).toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getIntrinsicWidth() = rowWidth

    /**
     * With ten rows this is 10 * 12 + 9 * 3 = 147dp.
     */
    override fun getIntrinsicHeight() = totalRows * rowHeight + (totalRows - 1) * space

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {

        /**
         * 40 weeks in rows of four.
         */
        private const val totalRows = 10

        private val rowWidth = 40.toPx()
        private val rowHeight = 12.toPx()
        private val space = 3.toPx()
    }
}
