package com.telnoto.altum.screen.countries.comparator;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets CountriesComparatorFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class CountriesComparatorFragment_MembersInjector {
  private CountriesComparatorFragment_MembersInjector() {
  }

  public static void injectLoadingController(CountriesComparatorFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CountriesComparatorFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectAlertController(CountriesComparatorFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectToolbarController(CountriesComparatorFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
