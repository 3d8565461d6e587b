/*
 * Registers NoveltiesDetailViewModel in two Dagger map multibindings under a single LazyClassKey.
 * BindsModule maps it to the injected instance as a ViewModel, and KeyModule maps it to a constant
 * true.
 */
package com.telnoto.altum.screen.novelties.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoveltiesDetailViewModel_HiltModules {
  private NoveltiesDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NoveltiesDetailViewModel.class)
    public abstract ViewModel binds(NoveltiesDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NoveltiesDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
