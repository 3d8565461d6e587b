package com.telnoto.altum.screen.novelties.filter;

import com.telnoto.altum.screen.common.RouterController;

/**
 * Sets NoveltiesFilterFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class NoveltiesFilterFragment_MembersInjector {
  private NoveltiesFilterFragment_MembersInjector() {
  }

  public static void injectRouterController(NoveltiesFilterFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }
}
