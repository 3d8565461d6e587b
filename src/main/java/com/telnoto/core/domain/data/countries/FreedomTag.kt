/*
 * Defines a closed set of six singleton freedom tags, with list exposing them in declaration
 * order.
 */
package com.telnoto.core.domain.data.countries

sealed class FreedomTag {
    object Violence : FreedomTag()

    object Vandalism : FreedomTag()

    object Profanations : FreedomTag()

    object Attacks : FreedomTag()

    object Discrimination : FreedomTag()

    object Murders : FreedomTag()

    companion object {
        /**
         * The list is written by hand, so a new tag appears here only if added explicitly.
         */
        val list = listOf(
            Violence,
            Vandalism,
            Profanations,
            Attacks,
            Discrimination,
            Murders,
        )
    }
}
