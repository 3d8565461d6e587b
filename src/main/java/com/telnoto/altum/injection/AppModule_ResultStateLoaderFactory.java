package com.telnoto.altum.injection;

import com.telnoto.altum.screen.common.state.ResultStateLoader;
import com.telnoto.altum.screen.common.state.ResultStateStore;

import dagger.internal.Preconditions;

/**
 * Calls AppModule.resultStateLoader for the component, which keeps the result as a singleton. A
 * null result fails here, at the binding, rather than where it is used.
 */
public final class AppModule_ResultStateLoaderFactory {
  private AppModule_ResultStateLoaderFactory() {
  }

  public static ResultStateLoader resultStateLoader(ResultStateStore resultStateStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.resultStateLoader(resultStateStore));
  }
}
