package com.telnoto.altum.injection

import com.telnoto.altum.screen.common.ToolbarController

import dagger.hilt.EntryPoint

/**
 * Activity bindings read through EntryPoints from an activity. The activity component implements
 * it and returns the same ToolbarController its fragments receive.
 */
@EntryPoint
interface ActivityEntryPoint {

    val toolbarController: ToolbarController

}
