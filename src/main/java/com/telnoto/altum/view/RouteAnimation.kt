package com.telnoto.altum.view

import androidx.annotation.AnimRes
import com.telnoto.altum.R

/**
 * The four fragment transaction animations of a route: the screen coming in and the one going
 * out, then the same two when the route is popped.
 */
enum class RouteAnimation(
    @get:AnimRes val enter: Int,
    @get:AnimRes val exit: Int,
    @get:AnimRes val popEnter: Int,
    @get:AnimRes val popExit: Int
) {
    /**
     * The new screen slides in from the right and the old one out to the left; popping reverses
     * it.
     */
    Translation(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    ),
    Fade(
        R.anim.fade_in,
        R.anim.fade_out,
        R.anim.fade_in,
        R.anim.fade_out
    )
}
