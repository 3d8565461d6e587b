package com.telnoto.altum.screen.countries.comparator.selector;

import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.state.ResultStateSaver;

/**
 * Sets CountriesComparatorSelectorFragment's injected fields, one static method per field. The
 * fragment component calls them from its inject method with the values it resolved; the fields are
 * the fragment's public lateinit properties.
 */
public final class CountriesComparatorSelectorFragment_MembersInjector {
  private CountriesComparatorSelectorFragment_MembersInjector() {
  }

  public static void injectLoadingController(CountriesComparatorSelectorFragment instance,
      LoadingController loadingController) {
    instance.loadingController = loadingController;
  }

  public static void injectRouterController(CountriesComparatorSelectorFragment instance,
      RouterController routerController) {
    instance.routerController = routerController;
  }

  public static void injectToolbarController(CountriesComparatorSelectorFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectResultStateSaver(CountriesComparatorSelectorFragment instance,
      ResultStateSaver resultStateSaver) {
    instance.resultStateSaver = resultStateSaver;
  }
}
