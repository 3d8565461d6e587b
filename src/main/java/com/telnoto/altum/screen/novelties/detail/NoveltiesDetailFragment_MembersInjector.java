package com.telnoto.altum.screen.novelties.detail;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets NoveltiesDetailFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class NoveltiesDetailFragment_MembersInjector {
  private NoveltiesDetailFragment_MembersInjector() {
  }

  public static void injectLoadingController(NoveltiesDetailFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(NoveltiesDetailFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectAlertController(NoveltiesDetailFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }
}
