package com.telnoto.altum;

/**
 * Implemented by the singleton component (AltumApp_HiltComponents.SingletonC). Hilt_AltumApp casts
 * the component to this interface to inject the application.
 */
public interface AltumApp_GeneratedInjector {
  void injectAltumApp(AltumApp altumApp);
}
