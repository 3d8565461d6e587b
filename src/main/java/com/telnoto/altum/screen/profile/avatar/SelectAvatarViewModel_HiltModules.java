/*
 * Enters SelectAvatarViewModel into two class-keyed Dagger maps. BindsModule maps the class key to
 * the view model itself, typed as ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.telnoto.altum.screen.profile.avatar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectAvatarViewModel_HiltModules {
  private SelectAvatarViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SelectAvatarViewModel.class)
    public abstract ViewModel binds(SelectAvatarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SelectAvatarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
