package com.telnoto.altum.injection;

import com.telnoto.altum.screen.common.state.ResultStateSaver;
import com.telnoto.altum.screen.common.state.ResultStateStore;

import dagger.internal.Preconditions;

/**
 * Calls AppModule.resultStateSaver for the component, which keeps the result as a singleton. A
 * null result fails here, at the binding, rather than where it is used.
 */
public final class AppModule_ResultStateSaverFactory {
  private AppModule_ResultStateSaverFactory() {
  }

  public static ResultStateSaver resultStateSaver(ResultStateStore resultStateStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.resultStateSaver(resultStateStore));
  }
}
