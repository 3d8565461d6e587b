package com.telnoto.altum.screen.help;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;

/**
 * Sets HelpFragment's injected fields, one static method per field. The fragment component calls
 * them from its inject method with the values it resolved; the fields are the fragment's public
 * lateinit properties.
 */
public final class HelpFragment_MembersInjector {
  private HelpFragment_MembersInjector() {
  }

  public static void injectToolbarController(HelpFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectLoadingController(HelpFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectAlertController(HelpFragment instance, AlertController alertController) {
    instance.alertController = alertController;
  }
}
