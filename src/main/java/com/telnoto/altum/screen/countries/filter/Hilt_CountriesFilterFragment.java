package com.telnoto.altum.screen.countries.filter;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CountriesFilterFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CountriesFilterFragment_GeneratedInjector.
 */
public abstract class Hilt_CountriesFilterFragment extends EntryPointFragment {
  Hilt_CountriesFilterFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CountriesFilterFragment_GeneratedInjector) generatedComponent()).injectCountriesFilterFragment(UnsafeCasts.<CountriesFilterFragment>unsafeCast(this));
  }
}
