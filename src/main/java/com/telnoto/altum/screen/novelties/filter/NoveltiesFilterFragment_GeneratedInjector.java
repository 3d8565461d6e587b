package com.telnoto.altum.screen.novelties.filter;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_NoveltiesFilterFragment casts the component to this interface to inject the fragment.
 */
public interface NoveltiesFilterFragment_GeneratedInjector {
  void injectNoveltiesFilterFragment(NoveltiesFilterFragment noveltiesFilterFragment);
}
