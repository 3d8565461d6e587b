package com.telnoto.altum.screen.common

/**
 * Opens and closes the side menu.
 */
interface MenuController {
    fun openMenu()
    fun closeMenu()
}
