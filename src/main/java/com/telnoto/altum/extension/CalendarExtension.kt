/*
 * Converts, compares and formats Date and Calendar values, and snaps a Calendar to the bounds of a
 * day, month or year. Every helper built on apply changes its receiver in place and returns that
 * same object, so callers that must keep a value unchanged should pass a fresh instance from now()
 * or toCalendar(). All comparisons use the default time zone and locale that Calendar.getInstance
 * picks.
 */
package com.telnoto.altum.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

fun Long.toDate() = Date(this)

/**
 * Each call builds a new Calendar, so changing the result never touches the Date.
 */
fun Date.toCalendar() = Calendar.getInstance().apply { time = this@toCalendar }

fun Date.format(pattern: String = "dd/MM/yyyy") = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Returns Spanish labels for today, tomorrow and yesterday, and otherwise the default dd/MM/yyyy
 * pattern.
 */
fun Date.formatDate() = with (toCalendar()) {
    when {
        isToday() -> "Hoy"
        // Each now() is a separate instance, so shifting it by a day here does not affect the
        // other checks.
        isSameDay(now().plusDays(1)) -> "Mañana"
        isSameDay(now().plusDays(-1)) -> "Ayer"
        else -> format()
    }
}

fun now() = Calendar.getInstance()

fun Date.isToday() = toCalendar().isToday()

fun Calendar.isToday() = isSameDay(now())

fun Calendar.isSameDay(date: Date) = isSameDay(date.toCalendar())

/**
 * The year check is needed because DAY_OF_YEAR repeats: day 5 of one year and day 5 of the next
 * both give 5.
 */
fun Calendar.isSameDay(other: Calendar) =
    isSameYear(other) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * WEEK_OF_YEAR follows the calendar's locale week rules. Days of one week are under eight days
 * apart (a daylight saving change included), and a week number comes back only a year later, so
 * days of a week that straddles a year end compare as the same week.
 */
fun Calendar.isSameWeek(other: Calendar) =
    abs(timeInMillis - other.timeInMillis) < 8 * 24.hours() && get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR)

/**
 * The year check is needed because MONTH is only an index within a year.
 */
fun Calendar.isSameMonth(other: Calendar) =
    isSameYear(other) && get(Calendar.MONTH) == other.get(Calendar.MONTH)

fun Calendar.isSameYear(other: Calendar) = get(Calendar.YEAR) == other.get(Calendar.YEAR)

/**
 * Adding to DAY_OF_MONTH carries over into the month and year, so adding 1 to the 31st gives the
 * 1st of the next month; negative values go back.
 */
fun Calendar.plusDays(days: Int = 1) = apply { add(Calendar.DAY_OF_MONTH, days) }

fun Calendar.startOfDay() = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Uses the last millisecond of the day, so a range ending here includes the whole day.
 */
fun Calendar.endOfDay() = apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.startOfMonth() = apply {
    set(Calendar.DAY_OF_MONTH, 1)
    startOfDay()
}

/**
 * With limitToday, the current month ends at today rather than at its last day. For example, if
 * today is the 12th of a 30-day month, the result is the 12th at 23:59:59.999. Any other month
 * ends on the day given by getActualMaximum, which is 28 to 31.
 */
fun Calendar.endOfMonth(limitToday: Boolean = false) = apply {
    val today = now()
    if (limitToday) {
        if (isSameMonth(today)) set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH))
        else set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    } else
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    endOfDay()
}

fun Calendar.startOfYear() = apply {
    set(Calendar.DAY_OF_YEAR, 1)
    startOfDay()
}

/**
 * December always has 31 days, so this is the last day of the receiver's year.
 */
fun Calendar.endOfYear() = apply {
    set(Calendar.MONTH, Calendar.DECEMBER)
    set(Calendar.DAY_OF_MONTH, 31)
    endOfDay()
}

/**
 * Copies only the time-of-day fields and leaves the receiver's date unchanged.
 */
fun Calendar.setTimeFrom(other: Calendar) = apply {
    set(Calendar.HOUR_OF_DAY, other.get(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, other.get(Calendar.MINUTE))
    set(Calendar.SECOND, other.get(Calendar.SECOND))
    set(Calendar.MILLISECOND, other.get(Calendar.MILLISECOND))
}

/**
 * Starts from epoch millisecond zero so that every call shares the same date part and only the
 * given time of day differs. The result is a Date, not a Calendar.
 */
fun timeBy(hour: Int, minute: Int, second: Int = 0, millisecond: Int = 0) = Calendar
    .getInstance().apply {
        timeInMillis = 0
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, millisecond)
    }
    .time

/**
 * The Long literal makes the product a Long, so large Int values do not overflow. For example,
 * 24.hours() is 86,400,000.
 */
fun Int.hours() = this * 3600000L

fun Int.minutes() = this * 60000L
