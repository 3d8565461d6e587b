package com.telnoto.altum.injection.client;

import com.squareup.moshi.Moshi;
import com.telnoto.altum.client.api.RestApiClient;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Calls ClientModule.restApiClient for the component, which keeps the result as a singleton. A
 * null result fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_RestApiClientFactory {
  private ClientModule_RestApiClientFactory() {
  }

  public static RestApiClient restApiClient(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.restApiClient(okHttpClient, moshi));
  }
}
