package com.telnoto.altum.screen.novelties;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_NoveltiesFragment casts the component to this interface to inject the fragment.
 */
public interface NoveltiesFragment_GeneratedInjector {
  void injectNoveltiesFragment(NoveltiesFragment noveltiesFragment);
}
