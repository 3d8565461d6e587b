package com.telnoto.altum.injection;

import com.telnoto.altum.screen.common.state.ResultStateStore;

import dagger.internal.Preconditions;

/**
 * Calls AppModule.resultStateStore for the component, which keeps the result as a singleton. A
 * null result fails here, at the binding, rather than where it is used.
 */
public final class AppModule_ResultStateStoreFactory {
  private AppModule_ResultStateStoreFactory() {
  }

  public static ResultStateStore resultStateStore() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.resultStateStore());
  }
}
