package com.telnoto.altum.screen.profile.avatar;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SelectAvatarFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through SelectAvatarFragment_GeneratedInjector.
 */
public abstract class Hilt_SelectAvatarFragment extends EntryPointFragment {
  Hilt_SelectAvatarFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((SelectAvatarFragment_GeneratedInjector) generatedComponent()).injectSelectAvatarFragment(UnsafeCasts.<SelectAvatarFragment>unsafeCast(this));
  }
}
