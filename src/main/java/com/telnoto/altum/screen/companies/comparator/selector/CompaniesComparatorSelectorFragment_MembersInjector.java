package com.telnoto.altum.screen.companies.comparator.selector;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets CompaniesComparatorSelectorFragment's injected fields, one static method per field. The
 * fragment component calls them from its inject method with the values it resolved; the fields are
 * the fragment's public lateinit properties.
 */
public final class CompaniesComparatorSelectorFragment_MembersInjector {
  private CompaniesComparatorSelectorFragment_MembersInjector() {
  }

  public static void injectLoadingController(CompaniesComparatorSelectorFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CompaniesComparatorSelectorFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(CompaniesComparatorSelectorFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectResultStateSaver(CompaniesComparatorSelectorFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
