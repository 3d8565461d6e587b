package com.telnoto.altum.screen.profile.avatar;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_SelectAvatarFragment casts the component to this interface to inject the fragment.
 */
public interface SelectAvatarFragment_GeneratedInjector {
  void injectSelectAvatarFragment(SelectAvatarFragment selectAvatarFragment);
}
