package com.telnoto.altum.screen.novelties;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets NoveltiesFragment's injected fields, one static method per field. The fragment component
 * calls them from its inject method with the values it resolved; the fields are the fragment's
 * public lateinit properties.
 */
public final class NoveltiesFragment_MembersInjector {
  private NoveltiesFragment_MembersInjector() {
  }

  public static void injectToolbarController(NoveltiesFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectLoadingController(NoveltiesFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(NoveltiesFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectResultStateSaver(NoveltiesFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
