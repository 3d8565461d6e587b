package com.telnoto.altum.injection;

import android.app.Activity;

import com.telnoto.altum.screen.common.LoadingController;

import dagger.internal.Preconditions;

/**
 * Calls ScreenModule.loadingController for the activity component, which keeps the result for the
 * life of the activity.
 */
public final class ScreenModule_LoadingControllerFactory {
  private ScreenModule_LoadingControllerFactory() {
  }

  public static LoadingController loadingController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.loadingController(activity));
  }
}
