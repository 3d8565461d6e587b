/*
 * CompanyIndicator that carries only the compliant value as an integer.
 */
package com.telnoto.altum.domain.data.companies

import com.telnoto.core.domain.data.companies.CompanyIndicator

data class CompanyIndicatorApp(override val compliant: Int) : CompanyIndicator
