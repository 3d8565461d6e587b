package com.telnoto.altum.injection.client;

import com.telnoto.core.client.transaction.TransactionRequest;

import dagger.internal.Preconditions;

/**
 * Calls ClientModule.transactionRequest for the component, which keeps the result as a singleton.
 * A null result fails here, at the binding, rather than where it is used.
 */
public final class ClientModule_TransactionRequestFactory {
  private ClientModule_TransactionRequestFactory() {
  }

  public static TransactionRequest transactionRequest() {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.transactionRequest());
  }
}
