package com.telnoto.altum.screen.splash;

/**
 * Implemented by the activity component (AltumApp_HiltComponents.ActivityC). Hilt_SplashActivity
 * casts the component to this interface to inject the activity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
