/*
 * Draws row dividers in two steps that must agree. getItemOffsets leaves lineHeight pixels under
 * each row except the last, and onDraw fills that gap for each visible child. Both steps use
 * isLast, so no row gets a gap without a line.
 */
package com.telnoto.altum.screen.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.extension.toPx

/**
 * Separates invoice rows with a thin light slate line; the last row gets none.
 */
class ProfileInvoicesListDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.light_slate)
    }

    /**
     * With 5 items the last row sits at position 4; with no adapter the count is 0, so only a
     * child at position -1 counts as last.
     */
    private fun RecyclerView.isLast(view: View) =
        getChildAdapterPosition(view) == (adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (parent.isLast(view)) 0 else lineHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.isLast(child)) continue
            // The line fills the offset left under the row, inside the list's padding.
            val top = child.bottom.toFloat()
            // Spans the list's width inside its left and right padding, from the child's bottom
            // down lineHeight pixels.
            canvas.drawRect(
                parent.paddingLeft.toFloat(),
                top,
                (parent.width - parent.paddingRight).toFloat(),
                top + lineHeight,
                paint
            )
        }
    }

    companion object {

        /**
         * Computed once and shared by every decoration.
         */
        private val lineHeight = 1.toPx()
    }
}
