/*
 * Navigation calls out of the splash screen: to the main screen or to login.
 */
package com.telnoto.altum.screen.splash

interface SplashRouter {
    fun goToMain()
    fun goToLogin()
}
