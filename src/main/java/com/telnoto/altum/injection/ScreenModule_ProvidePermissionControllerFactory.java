package com.telnoto.altum.injection;

import android.app.Activity;

import com.telnoto.altum.screen.common.DeviceController;

import dagger.internal.Preconditions;

/**
 * Calls ScreenModule.providePermissionController for the activity component, which keeps the
 * result for the life of the activity.
 */
public final class ScreenModule_ProvidePermissionControllerFactory {
  private ScreenModule_ProvidePermissionControllerFactory() {
  }

  public static DeviceController providePermissionController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.providePermissionController(activity));
  }
}
