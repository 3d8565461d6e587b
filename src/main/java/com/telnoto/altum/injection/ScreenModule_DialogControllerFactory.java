package com.telnoto.altum.injection;

import android.app.Activity;

import com.telnoto.altum.screen.common.dialog.AlertController;

import dagger.internal.Preconditions;

/**
 * Calls ScreenModule.dialogController for the activity component, which keeps the result for the
 * life of the activity.
 */
public final class ScreenModule_DialogControllerFactory {
  private ScreenModule_DialogControllerFactory() {
  }

  public static AlertController dialogController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.dialogController(activity));
  }
}
