package com.telnoto.altum.screen.countries;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets CountriesFragment's injected fields, one static method per field. The fragment component
 * calls them from its inject method with the values it resolved; the fields are the fragment's
 * public lateinit properties.
 */
public final class CountriesFragment_MembersInjector {
  private CountriesFragment_MembersInjector() {
  }

  public static void injectToolbarController(CountriesFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectLoadingController(CountriesFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CountriesFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectAlertController(CountriesFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectResultStateSaver(CountriesFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
