package com.telnoto.altum.screen.countries.detail;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets CountriesDetailFragment's injected fields, one static method per field. The fragment
 * component calls them from its inject method with the values it resolved; the fields are the
 * fragment's public lateinit properties.
 */
public final class CountriesDetailFragment_MembersInjector {
  private CountriesDetailFragment_MembersInjector() {
  }

  public static void injectLoadingController(CountriesDetailFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CountriesDetailFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(CountriesDetailFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectAlertController(CountriesDetailFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectResultStateSaver(CountriesDetailFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
