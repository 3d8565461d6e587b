/*
 * Each static method is a plain setter that writes one value straight into the fragment's field,
 * with no checks and no required call order. A later call for the same field overwrites the
 * earlier value.
 */
package com.telnoto.altum.screen.companies;

import com.telnoto.altum.screen.common.DeviceController;
import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets CompaniesFragment's injected fields, one static method per field. The fragment component
 * calls them from its inject method with the values it resolved; the fields are the fragment's
 * public lateinit properties.
 */
public final class CompaniesFragment_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated; it only holds static setters.
   */
  private CompaniesFragment_MembersInjector() {
  }

  public static void injectToolbarController(CompaniesFragment instance,
      ToolbarController toolbarController) {
    // The field is assigned directly, so the same reference the component passes in is stored.
    instance.toolbarController = toolbarController;
  }

  public static void injectLoadingController(CompaniesFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CompaniesFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectAlertController(CompaniesFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectDeviceController(CompaniesFragment instance,
      DeviceController deviceController) {
    instance.deviceController = deviceController;
  }

  /**
   * The fragment gets only the saver side of result state. It can leave a ResultState for another
   * screen, replacing any state stored under that key, but has no loader here.
   */
  public static void injectResultStateSaver(CompaniesFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
