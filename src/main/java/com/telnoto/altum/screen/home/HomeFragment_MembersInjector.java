package com.telnoto.altum.screen.home;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets HomeFragment's injected fields, one static method per field. The fragment component calls
 * them from its inject method with the values it resolved; the fields are the fragment's public
 * lateinit properties.
 */
public final class HomeFragment_MembersInjector {
  private HomeFragment_MembersInjector() {
  }

  public static void injectRouterController(HomeFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(HomeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectLoadingController(HomeFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectAlertController(HomeFragment instance, AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectResultStateSaver(HomeFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
