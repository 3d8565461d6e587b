package com.telnoto.altum.screen.profile;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC). Hilt_ProfileFragment
 * casts the component to this interface to inject the fragment.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
