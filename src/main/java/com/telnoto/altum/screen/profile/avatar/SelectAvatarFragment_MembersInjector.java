package com.telnoto.altum.screen.profile.avatar;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;

/**
 * Sets SelectAvatarFragment's injected fields, one static method per field. The fragment component
 * calls them from its inject method with the values it resolved; the fields are the fragment's
 * public lateinit properties.
 */
public final class SelectAvatarFragment_MembersInjector {
  private SelectAvatarFragment_MembersInjector() {
  }

  public static void injectLoadingController(SelectAvatarFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(SelectAvatarFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(SelectAvatarFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
