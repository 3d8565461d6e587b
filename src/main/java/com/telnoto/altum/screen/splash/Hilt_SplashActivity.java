package com.telnoto.altum.screen.splash;

import com.telnoto.altum.screen.common.base.EntryPointActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SplashActivity, as Hilt generates it for an @AndroidEntryPoint activity over BaseActivity
 * (EntryPointActivity): it injects the activity through SplashActivity_GeneratedInjector.
 */
public abstract class Hilt_SplashActivity extends EntryPointActivity {
  Hilt_SplashActivity() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
  }
}
