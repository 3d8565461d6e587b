/*
 * Declares the Dagger map entries for NoveltiesViewModel. Both modules use its class as the key:
 * one yields the injected view model typed as ViewModel, the other yields true.
 */
package com.telnoto.altum.screen.novelties;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoveltiesViewModel_HiltModules {
  private NoveltiesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NoveltiesViewModel.class)
    public abstract ViewModel binds(NoveltiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NoveltiesViewModel.class)
    public static boolean provide() {
      // Returns a fixed true, so the entry's presence under this key is all it contributes.
      return true;
    }
  }
}
