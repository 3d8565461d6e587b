package com.telnoto.core.domain.data.user

import java.util.Date

/**
 * amount is in cents.
 */
interface Invoice {
    val id: String
    val title: String
    val amount: Int
    val date: Date
    val url: String
}
