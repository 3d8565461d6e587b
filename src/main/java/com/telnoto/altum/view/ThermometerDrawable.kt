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
 * A thermometer for a level of the religious freedom scale: level i of n fills the bulb and
 * (i + 1) / n of the tube in that level's colour. An index outside the scale leaves it empty.
 */
class ThermometerDrawable(
    val context: Context,
    index: Int,
    compact: Boolean = false
) : Drawable() {

    private val levelColors = context.resources.getIntArray(R.array.religious_freedom)

    private var level = index

    /**
     * The compact form is half the size, for list rows.
     */
    private val tubeWidth = (if (compact) 6 else 12).toPx()
    private val tubeHeight = (if (compact) 32 else 64).toPx()
    private val bulbSize = (if (compact) 14 else 28).toPx()

    private val paint = Paint().apply { isAntiAlias = true }

    fun setIndex(index: Int) {
        level = index
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val centerX = bulbSize * 0.5f
        val bulbCenterY = tubeHeight + bulbSize * 0.5f
        val tubeLeft = centerX - tubeWidth * 0.5f
        val tubeRight = centerX + tubeWidth * 0.5f
        val radius = tubeWidth * 0.5f

        // The empty thermometer: the tube runs down into the bulb, so the two join.
        paint.color = ContextCompat.getColor(context, R.color.light_slate)
        canvas.drawRoundRect(tubeLeft, 0f, tubeRight, bulbCenterY, radius, radius, paint)
        canvas.drawCircle(centerX, bulbCenterY, bulbSize * 0.5f, paint)

        val color = levelColors.getOrNull(level) ?: return
        paint.color = color
        // For example, level 2 of 5 fills 3/5 of the tube, measured up from the bulb.
        val fillTop = tubeHeight * (1f - (level + 1f) / levelColors.size)
        canvas.drawRoundRect(tubeLeft, fillTop, tubeRight, bulbCenterY, radius, radius, paint)
        canvas.drawCircle(centerX, bulbCenterY, bulbSize * 0.5f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getIntrinsicWidth() = bulbSize

    override fun getIntrinsicHeight() = tubeHeight + bulbSize

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
