package com.telnoto.altum.injection

import android.app.Activity

import com.telnoto.altum.screen.common.DeviceController
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.MenuController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityScoped

/**
 * The screen controllers are the activity itself, cast to each interface. BaseActivity implements
 * the loading, router, device and alert controllers; only MainActivity also implements the toolbar
 * and menu controllers, so asking for those under another activity fails with a cast error.
 */
@Module
object ScreenModule {

    @Provides
    @ActivityScoped
    fun toolbarController(activity: Activity): ToolbarController = activity as ToolbarController

    @Provides
    @ActivityScoped
    fun loadingController(activity: Activity): LoadingController = activity as LoadingController

    @Provides
    @ActivityScoped
    fun routerController(activity: Activity): RouterController = activity as RouterController

    @Provides
    @ActivityScoped
    fun dialogController(activity: Activity): AlertController = activity as AlertController

    @Provides
    @ActivityScoped
    fun providePermissionController(activity: Activity): DeviceController = activity as DeviceController

    @Provides
    @ActivityScoped
    fun menuController(activity: Activity): MenuController = activity as MenuController

}
