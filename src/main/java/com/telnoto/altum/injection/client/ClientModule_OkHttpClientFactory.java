package com.telnoto.altum.injection.client;

import com.telnoto.altum.client.api.LanguageInterceptor;
import com.telnoto.altum.client.api.SessionInterceptor;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls ClientModule.okHttpClient for the component, which keeps the result as a singleton. A null
 * result fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_OkHttpClientFactory {
  private ClientModule_OkHttpClientFactory() {
  }

  public static OkHttpClient okHttpClient(
      HttpLoggingInterceptor logger,
      Cache cache,
      SessionInterceptor sessionInterceptor,
      LanguageInterceptor languageInterceptor) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.okHttpClient(logger, cache, sessionInterceptor, languageInterceptor));
  }
}
