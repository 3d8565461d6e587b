package com.telnoto.altum.injection.client;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Calls PersistenceModule.sharedPreferences for the component, which keeps the result as a
 * singleton. A null result fails here, at the binding, rather than where it is used.
 */
public final class PersistenceModule_SharedPreferencesFactory {
  private PersistenceModule_SharedPreferencesFactory() {
  }

  public static SharedPreferences sharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.sharedPreferences(context));
  }
}
