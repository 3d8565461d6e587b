package com.telnoto.altum.screen.main.menu;

import com.telnoto.altum.screen.common.MenuController;
import com.telnoto.altum.screen.common.RouterController;

/**
 * Sets MenuFragment's injected fields, one static method per field. The fragment component calls
 * them from its inject method with the values it resolved; the fields are the fragment's public
 * lateinit properties.
 */
public final class MenuFragment_MembersInjector {
  private MenuFragment_MembersInjector() {
  }

  public static void injectRouterController(MenuFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectMenuController(MenuFragment instance, MenuController menuController) {
    instance.menuController = menuController;
  }
}
