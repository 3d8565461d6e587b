/*
 * A company cut down to an id, a name and non-null coordinates.
 */
package com.telnoto.core.domain.data.companies

interface GraphCompany {
    val id: String
    val name: String
    val latitude: Double
    val longitude: Double
}
