/*
 * Holds an event's id and type, with device and platform given fixed defaults.
 */
package com.telnoto.core.domain.data

data class Event(
    val id: String,
    val type: String,
    val device: String = "android",
    val platform: String = "altum_app"
)
