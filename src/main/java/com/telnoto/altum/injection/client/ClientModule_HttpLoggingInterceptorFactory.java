package com.telnoto.altum.injection.client;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls ClientModule.httpLoggingInterceptor for the component, which keeps the result as a
 * singleton. A null result fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_HttpLoggingInterceptorFactory {
  private ClientModule_HttpLoggingInterceptorFactory() {
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.httpLoggingInterceptor());
  }
}
