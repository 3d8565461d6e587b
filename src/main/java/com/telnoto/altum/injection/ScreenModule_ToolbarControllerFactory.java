package com.telnoto.altum.injection;

import android.app.Activity;

import com.telnoto.altum.screen.common.ToolbarController;

import dagger.internal.Preconditions;

/**
 * Calls ScreenModule.toolbarController for the activity component, which keeps the result for the
 * life of the activity.
 */
public final class ScreenModule_ToolbarControllerFactory {
  private ScreenModule_ToolbarControllerFactory() {
  }

  public static ToolbarController toolbarController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.toolbarController(activity));
  }
}
