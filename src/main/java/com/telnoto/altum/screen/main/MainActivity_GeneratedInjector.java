package com.telnoto.altum.screen.main;

/**
 * Implemented by the activity component (AltumApp_HiltComponents.ActivityC). Hilt_MainActivity
 * casts the component to this interface to inject the activity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
