package com.telnoto.altum.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.extension.toPx

/**
 * Spaces the items of a list. Across the list every item gets the space on both sides; along it
 * the space goes after every item and before the first one, so neighbours are one space apart.
 *
 * @param horizontal space in x, in pixels.
 * @param vertical space in y, in pixels.
 * @param shadow room in dp added on every side, so an elevated card's shadow is not clipped.
 * @param orientation the list direction; null reads it from the LinearLayoutManager, vertical
 * otherwise.
 */
class SpacingDecoration(
    private val horizontal: Int = 16.toPx(),
    private val vertical: Int = 8.toPx(),
    shadow: Int = 0,
    private val orientation: Int? = null
) : RecyclerView.ItemDecoration() {

    private val shadow = shadow.toPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirst = parent.getChildAdapterPosition(view) == 0
        val direction = orientation ?: (parent.layoutManager as? LinearLayoutManager)?.orientation
        if (direction == RecyclerView.HORIZONTAL) {
            // For example, 8px gives 8, 8, 8 between three pages and 8 at both ends.
            outRect.set(if (isFirst) horizontal else 0, vertical, horizontal, vertical)
        } else {
            outRect.set(horizontal, if (isFirst) vertical else 0, horizontal, vertical)
        }
        outRect.left += shadow
        outRect.top += shadow
        outRect.right += shadow
        outRect.bottom += shadow
    }
}
