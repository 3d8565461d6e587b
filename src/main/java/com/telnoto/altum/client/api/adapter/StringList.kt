package com.telnoto.altum.client.api.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Marks a List<String> that travels as one comma-separated string, read and written by
 * StringToListAdapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringList
