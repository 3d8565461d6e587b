package com.telnoto.altum.screen.companies.comparator;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets CompaniesComparatorFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class CompaniesComparatorFragment_MembersInjector {
  private CompaniesComparatorFragment_MembersInjector() {
  }

  public static void injectLoadingController(CompaniesComparatorFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CompaniesComparatorFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectAlertController(CompaniesComparatorFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectToolbarController(CompaniesComparatorFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
