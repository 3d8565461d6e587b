/*
 * Two Dagger modules register CompaniesViewModel under the same lazy class key. One binds the
 * instance into a map of ViewModel, the other maps that key to true, marking the class as present
 * in a separate map.
 */
package com.telnoto.altum.screen.companies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompaniesViewModel_HiltModules {
  private CompaniesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompaniesViewModel.class)
    public abstract ViewModel binds(CompaniesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompaniesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
