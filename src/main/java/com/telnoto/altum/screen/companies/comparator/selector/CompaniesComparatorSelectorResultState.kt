/*
 * Carries the CompanyId that the comparator selector screen starts from, handed over as a
 * ResultState.
 */
package com.telnoto.altum.screen.companies.comparator.selector

import com.telnoto.altum.screen.common.state.ResultState
import com.telnoto.core.domain.data.companies.CompanyId

data class CompaniesComparatorSelectorResultState(
    val companyId: CompanyId
) : ResultState
