package com.telnoto.altum.screen.companies.filter;

import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets CompaniesFilterFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class CompaniesFilterFragment_MembersInjector {
  private CompaniesFilterFragment_MembersInjector() {
  }

  public static void injectAlertController(CompaniesFilterFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectRouterController(CompaniesFilterFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }
}
