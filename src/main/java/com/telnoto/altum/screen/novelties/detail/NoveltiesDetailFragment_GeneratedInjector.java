package com.telnoto.altum.screen.novelties.detail;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_NoveltiesDetailFragment casts the component to this interface to inject the fragment.
 */
public interface NoveltiesDetailFragment_GeneratedInjector {
  void injectNoveltiesDetailFragment(NoveltiesDetailFragment noveltiesDetailFragment);
}
