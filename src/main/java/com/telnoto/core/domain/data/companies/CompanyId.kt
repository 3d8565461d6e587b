/*
 * An id and name pair, listed by ApiClient.getCompanyIds.
 */
package com.telnoto.core.domain.data.companies

interface CompanyId {
    val id: String
    val name: String
}
