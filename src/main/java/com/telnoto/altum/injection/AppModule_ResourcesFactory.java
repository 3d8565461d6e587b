package com.telnoto.altum.injection;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

/**
 * Calls AppModule.resources for the component, which keeps the result as a singleton. A null
 * result fails here, at the binding, rather than where it is used.
 */
public final class AppModule_ResourcesFactory {
  private AppModule_ResourcesFactory() {
  }

  public static Resources resources(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.resources(context));
  }
}
