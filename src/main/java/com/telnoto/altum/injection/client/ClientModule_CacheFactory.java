package com.telnoto.altum.injection.client;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.Cache;

/**
 * Calls ClientModule.cache for the component, which keeps the result as a singleton. A null result
 * fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_CacheFactory {
  private ClientModule_CacheFactory() {
  }

  public static Cache cache(Context context) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.cache(context));
  }
}
