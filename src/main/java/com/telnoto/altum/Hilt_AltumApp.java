package com.telnoto.altum;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AltumApp, doing what Hilt generates for a @HiltAndroidApp application: it holds the
 * application's component manager, whose component every activity and fragment component descends
 * from, and injects the application when it is created.
 */
public abstract class Hilt_AltumApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Builds the checked-in singleton component on first use, around this application as its
   * Context, and keeps it for the life of the process.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAltumApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AltumApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects before the subclass's onCreate code runs past super.onCreate().
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  private void inject() {
    if (!injected) {
      injected = true;
      ((AltumApp_GeneratedInjector) generatedComponent()).injectAltumApp(UnsafeCasts.<AltumApp>unsafeCast(this));
    }
  }
}
