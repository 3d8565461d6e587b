package com.telnoto.altum.screen.main;

import com.telnoto.altum.screen.common.base.EntryPointActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MainActivity, as Hilt generates it for an @AndroidEntryPoint activity over BaseActivity
 * (EntryPointActivity): it injects the activity through MainActivity_GeneratedInjector.
 */
public abstract class Hilt_MainActivity extends EntryPointActivity {
  Hilt_MainActivity() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
