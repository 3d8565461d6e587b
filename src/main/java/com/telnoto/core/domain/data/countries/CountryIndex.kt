/*
 * One measured value for a given year. rank and total may be null.
 */
package com.telnoto.core.domain.data.countries

import com.telnoto.core.domain.data.Index

interface CountryIndex {
    val index: Index
    val value: Float
    val year: Int
    val rank: Int?
    val total: Int?
}
