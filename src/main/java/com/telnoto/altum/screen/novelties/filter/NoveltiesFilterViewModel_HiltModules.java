/*
 * Enters NoveltiesFilterViewModel into two class-keyed Dagger maps. BindsModule maps the class key
 * to the view model itself, typed as ViewModel, and KeyModule maps the same key to the constant
 * true.
 */
package com.telnoto.altum.screen.novelties.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoveltiesFilterViewModel_HiltModules {
  private NoveltiesFilterViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NoveltiesFilterViewModel.class)
    public abstract ViewModel binds(NoveltiesFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NoveltiesFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
