package com.telnoto.altum.screen.login;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC). Hilt_LoginFragment
 * casts the component to this interface to inject the fragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
