/*
 * Lets a screen change the activity's toolbar: a logo or a title, and a menu whose clicks arrive
 * as item ids.
 */
package com.telnoto.altum.screen.common

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import io.reactivex.rxjava3.core.Observable

interface ToolbarController {
    fun showToolbarLogo()
    fun setToolbarTitle(@StringRes title: Int)
    fun setToolbarTitle(title: CharSequence)

    /**
     * Emits the id of each menu item clicked.
     */
    fun setToolbarMenu(@MenuRes menu: Int): Observable<Int>
    fun clearToolbarMenu()
}
