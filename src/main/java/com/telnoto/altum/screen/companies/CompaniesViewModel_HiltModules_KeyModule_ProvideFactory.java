/*
 * Supplies the key module's boolean through Dagger's Factory interface, using one shared instance.
 */
package com.telnoto.altum.screen.companies;

import dagger.internal.Factory;

public final class CompaniesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompaniesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompaniesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is built
   * lazily, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CompaniesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
