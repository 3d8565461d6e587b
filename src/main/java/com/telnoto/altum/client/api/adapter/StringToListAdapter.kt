/*
 * Moshi adapter for @StringList values, joining a list into one comma-separated string and
 * splitting it back.
 */
package com.telnoto.altum.client.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

class StringToListAdapter @Inject constructor() {
    @ToJson
    fun toJson(@StringList src: List<String>): String {
        return serialize(src)
    }

    @StringList
    @FromJson
    fun fromJson(json: String): List<String> {
        return deserialize(json)
    }

    companion object {
        /**
         * Commas inside elements do not survive a round trip: ["a,b"] is written as "a,b" and read
         * back as ["a", "b"].
         */
        fun serialize(src: List<String>) = src.joinToString(",")
        /**
         * An empty string yields an empty list.
         */
        fun deserialize(json: String) = if (json.isEmpty()) emptyList() else json.split(",")
    }
}
