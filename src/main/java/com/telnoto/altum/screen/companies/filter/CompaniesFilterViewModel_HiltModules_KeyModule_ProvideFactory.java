/*
 * Feeds the company filter KeyModule flag to Dagger as a Factory<Boolean>. Each get call delegates
 * to the static provide method and returns true.
 */
package com.telnoto.altum.screen.companies.filter;

import dagger.internal.Factory;

public final class CompaniesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * All callers share this one stateless factory.
   */
  public static CompaniesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompaniesFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access, which gives a lazy singleton without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final CompaniesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
