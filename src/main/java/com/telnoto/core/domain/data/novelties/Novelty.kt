/*
 * Read-only shape of a novelty: title, intro, content, image, date and category, with tags allowed
 * to be null.
 */
package com.telnoto.core.domain.data.novelties

import com.telnoto.core.domain.data.Category
import java.util.Date

interface Novelty {
    val id: String
    val title: String
    val content: String
    val intro: String
    val image: String
    val date: Date
    val category: Category
    val tags: List<String>?
}
