package com.telnoto.altum.screen.home;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC). Hilt_HomeFragment
 * casts the component to this interface to inject the fragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
