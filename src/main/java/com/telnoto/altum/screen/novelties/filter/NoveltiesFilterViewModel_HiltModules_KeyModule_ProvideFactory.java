/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. create() returns one shared
 * instance, and get() boxes the value from provide(), which calls KeyModule.provide().
 */
package com.telnoto.altum.screen.novelties.filter;

import dagger.internal.Factory;

public final class NoveltiesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoveltiesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoveltiesFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the shared instance is built
   * once, lazily.
   */
  private static final class InstanceHolder {
    private static final NoveltiesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoveltiesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
