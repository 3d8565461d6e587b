package com.telnoto.altum.screen.help;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC). Hilt_HelpFragment
 * casts the component to this interface to inject the fragment.
 */
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
