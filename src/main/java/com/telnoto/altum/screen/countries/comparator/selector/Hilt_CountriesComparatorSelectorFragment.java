package com.telnoto.altum.screen.countries.comparator.selector;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CountriesComparatorSelectorFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CountriesComparatorSelectorFragment_GeneratedInjector.
 */
public abstract class Hilt_CountriesComparatorSelectorFragment extends EntryPointFragment {
  Hilt_CountriesComparatorSelectorFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CountriesComparatorSelectorFragment_GeneratedInjector) generatedComponent()).injectCountriesComparatorSelectorFragment(UnsafeCasts.<CountriesComparatorSelectorFragment>unsafeCast(this));
  }
}
