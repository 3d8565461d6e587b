package com.telnoto.altum.injection;

import android.app.Activity;

import com.telnoto.altum.screen.common.RouterController;

import dagger.internal.Preconditions;

/**
 * Calls ScreenModule.routerController for the activity component, which keeps the result for the
 * life of the activity.
 */
public final class ScreenModule_RouterControllerFactory {
  private ScreenModule_RouterControllerFactory() {
  }

  public static RouterController routerController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.routerController(activity));
  }
}
