package com.telnoto.core.domain.data

/**
 * What a CountryIndex measures; it is shown through toString().
 */
interface Index
