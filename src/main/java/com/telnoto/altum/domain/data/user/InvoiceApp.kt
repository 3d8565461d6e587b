/*
 * Holds an invoice's id, title, amount, date and link as the app's Invoice, in a form Moshi can
 * read.
 */
package com.telnoto.altum.domain.data.user

import com.telnoto.core.domain.data.user.Invoice
import com.squareup.moshi.Json
import java.util.Date

/**
 * The url property maps to the JSON key downloadUrl.
 */
data class InvoiceApp(
    override val id: String,
    override val title: String,
    override val amount: Int,
    override val date: Date,
    @Json(name = "downloadUrl") override val url: String
) : Invoice
