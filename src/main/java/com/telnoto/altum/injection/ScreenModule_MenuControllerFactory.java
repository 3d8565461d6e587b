package com.telnoto.altum.injection;

import android.app.Activity;

import com.telnoto.altum.screen.common.MenuController;

import dagger.internal.Preconditions;

/**
 * Calls ScreenModule.menuController for the activity component, which keeps the result for the
 * life of the activity.
 */
public final class ScreenModule_MenuControllerFactory {
  private ScreenModule_MenuControllerFactory() {
  }

  public static MenuController menuController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.menuController(activity));
  }
}
