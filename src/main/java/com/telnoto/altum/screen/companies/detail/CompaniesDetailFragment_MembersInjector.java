package com.telnoto.altum.screen.companies.detail;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets CompaniesDetailFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class CompaniesDetailFragment_MembersInjector {
  private CompaniesDetailFragment_MembersInjector() {
  }

  public static void injectLoadingController(CompaniesDetailFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CompaniesDetailFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(CompaniesDetailFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectAlertController(CompaniesDetailFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }
}
