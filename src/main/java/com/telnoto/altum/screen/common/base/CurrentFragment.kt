package com.telnoto.altum.screen.common.base

import androidx.fragment.app.Fragment

/**
 * The fragment shown in the activity's main navigation container, or null while it is empty.
 */
fun currentFragment(activity: BaseActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(activity.mainNavigationContainer)

@JvmName("currentFragmentOf")
fun BaseActivity.currentFragment(): Fragment? = currentFragment(this)

/**
 * Hands the back press to the base classes that handle it. Any other fragment does not consume it.
 */
fun Fragment.onBackPressed(): Boolean = when (this) {
    is BaseFragment -> onBackPressed()
    is BaseDialogFragment -> onBackPressed()
    else -> false
}
