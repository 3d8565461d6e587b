/*
 * One glossary entry, shaped like Faq: a title, content and a Category.
 */
package com.telnoto.core.domain.data.help

import com.telnoto.core.domain.data.Category

interface GlossaryTerm {
    val title: String
    val content: String
    val category: Category
}
