/*
 * Moshi adapter between Date and JSON strings. Dates are written as yyyy-MM-dd only, so any time
 * of day is dropped on output. Reading accepts an ISO date, an ISO date-time or a bare HH:mm:ss
 * time, and returns null when none of these match.
 */
package com.telnoto.altum.client.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class DateAdapter @Inject constructor() {
    @ToJson
    fun toJson(src: Date): String {
        return format(src)
    }

    @FromJson
    fun fromJson(json: String): Date? {
        return parseDate(json)
    }

    companion object {
        private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

        private val dateParsers: List<DateTimeFormatter> = listOf(
            ISODateTimeFormat.dateOptionalTimeParser(),
            DateTimeFormat.forPattern("HH:mm:ss"),
        )

        fun parseDate(value: String): Date? {
            // Parsers are tried in list order and the first success wins, so a bare time such as
            // 10:15:30 fails the ISO parser and falls through to the second one.
            synchronized(dateParsers) {
                for (parser in dateParsers) {
                    try {
                        return parser.parseDateTime(value).toDate()
                    } catch (e: Exception) {
                        // Ignore
                    }
                }

                // Reached when every parser throws, for example on an empty string.
                return null
            }
        }

        fun format(date: Date): String = DateTime(date).toString(dateFormatter)
    }
}
