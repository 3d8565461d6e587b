package com.telnoto.altum.screen.countries.comparator;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CountriesComparatorFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CountriesComparatorFragment_GeneratedInjector.
 */
public abstract class Hilt_CountriesComparatorFragment extends EntryPointFragment {
  Hilt_CountriesComparatorFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CountriesComparatorFragment_GeneratedInjector) generatedComponent()).injectCountriesComparatorFragment(UnsafeCasts.<CountriesComparatorFragment>unsafeCast(this));
  }
}
