package com.telnoto.altum.screen.countries.detail;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CountriesDetailFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CountriesDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_CountriesDetailFragment extends EntryPointFragment {
  Hilt_CountriesDetailFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CountriesDetailFragment_GeneratedInjector) generatedComponent()).injectCountriesDetailFragment(UnsafeCasts.<CountriesDetailFragment>unsafeCast(this));
  }
}
