package com.telnoto.altum.screen.profile;

import com.telnoto.altum.screen.common.DeviceController;
import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets ProfileFragment's injected fields, one static method per field. The fragment component
 * calls them from its inject method with the values it resolved; the fields are the fragment's
 * public lateinit properties.
 */
public final class ProfileFragment_MembersInjector {
  private ProfileFragment_MembersInjector() {
  }

  public static void injectLoadingController(ProfileFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(ProfileFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(ProfileFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectAlertController(ProfileFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectDeviceController(ProfileFragment instance,
      DeviceController deviceController) {
    instance.deviceController = deviceController;
  }
}
