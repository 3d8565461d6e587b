package com.telnoto.altum.injection.client;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.telnoto.altum.client.api.RestApiClient;
import com.telnoto.core.client.ApiClient;

import dagger.internal.Preconditions;

/**
 * Calls ClientModule.apiClient for the component, which keeps the result as a singleton. A null
 * result fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_ApiClientFactory {
  private ClientModule_ApiClientFactory() {
  }

  public static ApiClient apiClient(Context appContext, RestApiClient restApiClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.apiClient(appContext, restApiClient, moshi));
  }
}
