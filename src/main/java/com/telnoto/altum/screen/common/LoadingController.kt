package com.telnoto.altum.screen.common

/**
 * Shows and hides the screen-wide loading overlay.
 */
interface LoadingController {
    fun showLoading()
    fun hideLoading()
}
