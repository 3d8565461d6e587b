/*
 * Provides general UI and number helpers: dp and pixel conversion using the system display
 * density, random chance checks, a nearest-value lookup, number and currency formatting, text
 * cleanup and a unit-sizing span, hex color strings, an indexed list builder and linear
 * interpolation. Each helper stands alone, except that some build on the format and display
 * helpers here.
 */
package com.telnoto.altum.extension

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Divides by the system density and truncates, so at density 2.0, 25 px gives 12.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Fragment.tagName(): String = javaClass.canonicalName

/**
 * Picks from 0 to bounds inclusive, so the chance of true is 1/(bounds+1): one half by default,
 * and always true when bounds is 0. A negative bound makes an empty range, and random() then
 * throws.
 */
fun maybe(bounds: Int = 1) = (0..bounds).random() == 0

fun maybe(bounds: Int = 1, block: () -> Unit) {
    if (maybe(bounds)) block.invoke()
}

/**
 * Scans the list once and keeps the first element with the smallest distance, so ties go to the
 * earlier element. For example, in [10, 20, 30] with value 24, the distances are 14, 4 and 6,
 * giving index 1. An empty list leaves closest null, and the !! then throws.
 */
fun List<Long>.closestIndex(value: Long): Int {
    var closest: Long? = null

    with(iterator()) {
        if (hasNext()) {
            closest = next()
            if (hasNext()) {
                var diff = abs(value - closest!!)
                do {
                    val current = next()
                    val cDiff = abs(value - current)
                    if (diff > cDiff) {
                        diff = cDiff
                        closest = current
                    }
                } while (hasNext())
            }
        }
    }
    return indexOf(closest!!)
}

/**
 * Allows up to two fraction digits and any number of integer digits; for example, 12.5 gives
 * "12.5%".
 */
fun Float.formatPercentage(): String = DecimalFormat("##.##").format(this).plus("%")

/**
 * Always formats with the Spanish locale, whatever the device locale is.
 */
fun Float.formatEuroAmount(): String =
    NumberFormat.getCurrencyInstance(Locale("es", "es")).format(this)

fun Float.formatPopulation(context: Context): CharSequence = format().display()

fun Float.format(): String = NumberFormat.getInstance().format(this)

fun Double.format(): String = NumberFormat.getInstance().format(this)

/**
 * The greedy pattern removes everything from the first "(((" to the last ")))" before trimming, so
 * "12 (((x)))" becomes "12". A null receiver gives the empty text.
 */
fun String?.display(empty: String = "-") =
    if (this != null) replace("\\(\\(\\(.*\\)\\)\\)".toRegex(), "").trim() else empty

/**
 * Only the trailing units text is drawn at half size; for example, "5" with "kg" shows "5 kg" with
 * a smaller "kg".
 */
fun String.withUnits(units: String): Spannable = SpannableString("$this $units").apply {
    setSpan(RelativeSizeSpan(.5f), length - units.length, length, 0)
}

// Pads to the full ARGB width so that dropping the alpha always removes exactly two digits
fun Int.toHexString(withAlpha: Boolean = false) = StringBuilder("#")
    .append(Integer.toHexString(this).padStart(8, '0').substring(if (withAlpha) 0 else 2)).toString()

/**
 * Resolves the color with the fragment's context and drops the alpha; for example, 0xFF00FF00
 * gives "#00ff00" in lowercase.
 */
fun Fragment.getHexColor(@ColorRes color: Int): String =
    ContextCompat.getColor(requireContext(), color).toHexString()

/**
 * Calls block with 0 until n in order; a value of n of 0 or less gives an empty list.
 */
inline fun <T> listOf(n: Int, block: (Int) -> T): List<T> =
    mutableListOf<T>().apply {
        repeat(n) { add(block(it)) }
    }

/**
 * Maps 0 to min and 1 to max, so 0.5 with bounds 10 and 20 gives 15. The receiver is not clamped,
 * so 1.5 gives 25.
 */
fun Float.narrow(min: Float, max: Float) = (max - min) * this + min
