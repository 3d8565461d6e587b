package com.telnoto.altum.screen.countries.filter;

import com.telnoto.altum.screen.common.RouterController;

/**
 * Sets CountriesFilterFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class CountriesFilterFragment_MembersInjector {
  private CountriesFilterFragment_MembersInjector() {
  }

  public static void injectRouterController(CountriesFilterFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }
}
