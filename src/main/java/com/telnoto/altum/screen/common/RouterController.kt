/*
 * Declares the navigation contract screens call: jumps to top-level sections, the country and
 * company comparator selectors, a general fragment routing call, back handling, opening URLs and
 * restarting the app.
 */
package com.telnoto.altum.screen.common

import android.view.View

import androidx.fragment.app.Fragment

import com.telnoto.altum.view.RouteAnimation
import com.telnoto.core.domain.data.companies.CompanyId

interface RouterController {

    // Global navigation
    fun goToHomeSection()
    fun goToNoveltiesSection()
    fun goToCompaniesSection()
    fun goToCountriesSection()
    fun goToProfileSection()
    fun goToHelpSection()

    // Sections navigation
    fun goToCountriesComparatorSelector(id: String)
    fun goToCompaniesComparatorSelector(companyId: CompanyId)

    // Routing
    fun routeTo(
        fragment: Fragment,
        stack: Boolean = false,
        replace: Boolean = true,
        animation: RouteAnimation = RouteAnimation.Translation,
        sharedElements: List<View>? = null,
        containerId: Int? = null
    )

    // Others
    fun performBack()
    fun openUrl(url: String)

    // App lifecycle
    fun restartApp()
}
