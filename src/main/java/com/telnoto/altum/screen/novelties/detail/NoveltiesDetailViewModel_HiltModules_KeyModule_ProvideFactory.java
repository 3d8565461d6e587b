/*
 * Supplies KeyModule's constant true to Dagger through Factory<Boolean>, backed by a single shared
 * instance created on first use.
 */
package com.telnoto.altum.screen.novelties.detail;

import dagger.internal.Factory;

public final class NoveltiesDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoveltiesDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoveltiesDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: loading this nested class on the first create() call builds INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final NoveltiesDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoveltiesDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
