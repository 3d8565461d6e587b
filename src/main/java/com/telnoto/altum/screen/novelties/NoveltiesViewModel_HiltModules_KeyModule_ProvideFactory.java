/*
 * Dagger Factory around NoveltiesViewModel_HiltModules.KeyModule.provide(), shared through one
 * lazily created instance.
 */
package com.telnoto.altum.screen.novelties;

import dagger.internal.Factory;

public final class NoveltiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same holder instance every time; that is sound because the factory keeps no state.
   */
  public static NoveltiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoveltiesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NoveltiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoveltiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
