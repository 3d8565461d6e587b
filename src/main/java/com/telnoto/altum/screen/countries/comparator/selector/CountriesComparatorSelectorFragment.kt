/*
 * Lets the user pick two countries from search boxes and then opens the comparator screen for that
 * pair. The view model supplies the country list, the current pair and a loading flag as
 * observable values. The fragment draws them into the binding and forwards each pick back to the
 * view model. Confirming saves the two ids as a result state keyed by the comparator view model's
 * class, then routes, so the state is stored before the next screen is created.
 */
package com.telnoto.altum.screen.countries.comparator.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CountriesComparatorSelectorLayoutBinding
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorFragment
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorResultState
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.core.domain.data.countries.CountryId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountriesComparatorSelectorFragment : Hilt_CountriesComparatorSelectorFragment(), CountriesComparatorSelectorRouter {

    companion object {
        fun newInstance() = CountriesComparatorSelectorFragment()
    }

    @Inject lateinit var routerController: RouterController
    @Inject lateinit var resultStateSaver: ResultStateSaver
    @Inject lateinit var toolbarController: ToolbarController
    @Inject lateinit var loadingController: LoadingController
    private val viewModel: CountriesComparatorSelectorViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a null check
     * and is skipped while no view exists.
     */
    private var binding: CountriesComparatorSelectorLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = CountriesComparatorSelectorLayoutBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.setToolbarTitle(R.string.comparator_section_title)

        binding?.bind()
        viewModel.subscribe()
    }

    private fun CountriesComparatorSelectorLayoutBinding.bind() {
        // A picked item that is not a CountryId reaches the view model as null rather than failing
        // the cast.
        countriesComparatorFirstInput.configureSearchBox { item ->
            viewModel.setFirstCountry(item as? CountryId)
        }
        countriesComparatorSecondInput.configureSearchBox { item ->
            viewModel.setSecondCountry(item as? CountryId)
        }
        countriesComparatorConfirmButton.onClick {
            // Reads the current pair again instead of relying on the button's enabled state. If
            // there is no value yet, or either side is null, the click does nothing.
            viewModel.selectedIds.value?.let { (first, second) ->
                if (first != null && second != null) {
                    goToCountriesComparator(first.id, second.id)
                }
            }
        }
    }

    private fun CountriesComparatorSelectorViewModel.subscribe() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again each time onViewCreated runs.
        selectedIds.observe(viewLifecycleOwner) { (first, second) ->
            drawSelectedIds(first, second)
        }
        countryIds.observe(viewLifecycleOwner, ::drawIds)
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingController.showLoading()
            } else {
                loadingController.hideLoading()
            }
        }
    }

    private fun drawIds(ids: List<CountryId>) {
        // Runs on every emission of the list, replacing both adapters with fresh ones over the
        // same ids.
        binding?.apply {
            // Each input gets its own adapter so their filters stay independent
            countriesComparatorFirstInput.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    ids,
                )
            )
            countriesComparatorSecondInput.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    ids,
                )
            )
        }
    }

    private fun drawSelectedIds(first: CountryId?, second: CountryId?) {
        binding?.apply {
            // Only a non-null side is written and unfocused. A null side keeps whatever text is
            // already in its box.
            first?.let {
                countriesComparatorFirstInput.setText(it.name)
                countriesComparatorFirstInput.clearFocus()
            }
            second?.let {
                countriesComparatorSecondInput.setText(it.name)
                countriesComparatorSecondInput.clearFocus()
            }
            // The button is enabled only when both sides are set; with first set and second null
            // it stays disabled.
            countriesComparatorConfirmButton.isEnabled = first != null && second != null
        }
    }

    override fun goToCountriesComparator(first: String, second: String) {
        // Saved before routeTo so the comparator's view model can find the pair under its own
        // class key once the new fragment starts.
        resultStateSaver.save(
            CountriesComparatorViewModel::class,
            CountriesComparatorResultState(first, second)
        )
        routerController.routeTo(
            CountriesComparatorFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }
}
