package com.telnoto.altum.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.extension.toPx

/**
 * Draws one short line per page under a horizontal pager, the current page's line in
 * activeColor. Each page gets room at its bottom for the lines.
 */
class LinePagerIndicatorDecoration(
    @param:ColorInt private val activeColor: Int,
    @param:ColorInt private val inactiveColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineWidth.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // A single page has nothing to switch to, so no line is drawn.
        if (count < 2) return

        // The lines are centred, for example 3 pages take 3 * 16 + 2 * 8 = 64dp.
        val totalLength = count * lineLength + (count - 1) * space
        val startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f

        // While a page is partly scrolled in, the first fully visible one counts as current.
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        val current = layoutManager?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: layoutManager?.findFirstVisibleItemPosition()

        repeat(count) { i ->
            paint.color = if (i == current) activeColor else inactiveColor
            val left = startX + i * (lineLength + space)
            canvas.drawLine(left, y, left + lineLength, y, paint)
        }
    }

    companion object {

        private val lineLength = 16.toPx()
        private val lineWidth = 3.toPx()
        private val space = 8.toPx()
        private val indicatorHeight = 16.toPx()
    }
}
