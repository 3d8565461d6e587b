package com.telnoto.altum.screen.countries;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CountriesFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CountriesFragment_GeneratedInjector.
 */
public abstract class Hilt_CountriesFragment extends EntryPointFragment {
  Hilt_CountriesFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CountriesFragment_GeneratedInjector) generatedComponent()).injectCountriesFragment(UnsafeCasts.<CountriesFragment>unsafeCast(this));
  }
}
