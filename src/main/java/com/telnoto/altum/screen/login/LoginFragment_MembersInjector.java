package com.telnoto.altum.screen.login;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets LoginFragment's injected fields, one static method per field. The fragment component calls
 * them from its inject method with the values it resolved; the fields are the fragment's public
 * lateinit properties.
 */
public final class LoginFragment_MembersInjector {
  private LoginFragment_MembersInjector() {
  }

  public static void injectRouterController(LoginFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectAlertController(LoginFragment instance,
      AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectLoadingController(LoginFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }
}
