package com.telnoto.altum.screen.main.menu;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC). Hilt_MenuFragment
 * casts the component to this interface to inject the fragment.
 */
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
