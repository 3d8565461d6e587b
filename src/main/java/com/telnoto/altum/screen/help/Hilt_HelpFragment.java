package com.telnoto.altum.screen.help;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of HelpFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through HelpFragment_GeneratedInjector.
 */
public abstract class Hilt_HelpFragment extends EntryPointFragment {
  Hilt_HelpFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((HelpFragment_GeneratedInjector) generatedComponent()).injectHelpFragment(UnsafeCasts.<HelpFragment>unsafeCast(this));
  }
}
