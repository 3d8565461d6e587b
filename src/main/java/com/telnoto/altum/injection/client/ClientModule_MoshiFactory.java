package com.telnoto.altum.injection.client;

import com.squareup.moshi.Moshi;
import com.telnoto.altum.client.api.adapter.DateAdapter;
import com.telnoto.altum.client.api.adapter.StringToListAdapter;
import com.telnoto.altum.client.api.adapter.UriAdapter;

import dagger.internal.Preconditions;

/**
 * Calls ClientModule.moshi for the component, which keeps the result as a singleton. A null result
 * fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_MoshiFactory {
  private ClientModule_MoshiFactory() {
  }

  public static Moshi moshi(
      DateAdapter dateAdapter,
      UriAdapter uriAdapter,
      StringToListAdapter stringToListAdapter) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.moshi(dateAdapter, uriAdapter, stringToListAdapter));
  }
}
