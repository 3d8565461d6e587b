/*
 * Shows a companies filter form with a favorites checkbox and two spinners, one for country and
 * one for GICS industry. The view model's filter LiveData feeds drawFilter, which rebuilds each
 * spinner with a leading "-" entry and selects the stored value. Clear buttons reset a spinner to
 * that entry, and each spinner's selection listener hides its clear button whenever no real value
 * is chosen. Confirming reads the three controls, passes them to the view model and then navigates
 * back. Every view access goes through the nullable binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.telnoto.altum.screen.companies.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CompaniesFilterLayoutBinding
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.view.DefaultItemSpinnerAdapter
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Industry
import com.telnoto.core.domain.data.countries.CountryId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompaniesFilterFragment : Hilt_CompaniesFilterFragment() {
    private val viewModel by viewModels<CompaniesFilterViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * they are destroyed; callers use binding?. and do nothing while it is null.
     */
    private var binding: CompaniesFilterLayoutBinding? = null

    @Inject
    lateinit var alertController: AlertController

    @Inject
    lateinit var routerController: RouterController

    companion object {
        fun newInstance(): CompaniesFilterFragment {
            return CompaniesFilterFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CompaniesFilterLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.companiesFilterGicsLabel.showInfoOnClick(
                alertController,
                R.string.companies_filter_gics_info_title,
                R.string.companies_filter_gics_info_content
            )
            // Position 0 is the "-" entry, which stands for no country, so this clears the choice
            // without touching the adapter.
            binding.companiesFilterCountryClearButton.onClick {
                binding.companiesFilterCountry.setSelection(0)
            }
            binding.companiesFilterGicsClearButton.onClick {
                binding.companiesFilterGics.setSelection(0)
            }
            binding.companiesFilterCountry.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // getCountryValue yields null for the "-" entry, so the button is hidden
                        // then; INVISIBLE rather than GONE keeps its layout space.
                        binding.companiesFilterCountryClearButton.visibility =
                            if (getCountryValue() == null) View.INVISIBLE else View.VISIBLE
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            binding.companiesFilterGics.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        binding.companiesFilterGicsClearButton.visibility =
                            if (getGicsValue() == null) View.INVISIBLE else View.VISIBLE
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            binding.companiesFilterConfirmButton.onClick { onConfirmButtonClick() }
        }

        subscribe(viewModel)
    }

    private fun subscribe(viewModel: CompaniesFilterViewModel) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // drawFilter only runs while binding is set.
        viewModel.filter.observe(viewLifecycleOwner) {
            drawFilter(it)
        }
    }

    internal fun drawFilter(filter: CompaniesFilter) {
        binding?.let { binding ->
            binding.companiesFilterFavorites.isChecked = filter.favorites
            // A new adapter is built on every emission; if filter.country is null, no setSelection
            // follows and the spinner stays on the "-" entry.
            binding.companiesFilterCountry.adapter = DefaultItemSpinnerAdapter(
                requireContext(),
                filter.availableCountries,
                "-"
            )
            // Position 0 holds the default "-" item, so list indices are shifted by one
            filter.country?.let { country ->
                val index = filter.availableCountries.indexOf(country).takeIf { it != -1 }
                // Example: with availableCountries [A, B, C] and country B, indexOf gives 1, so
                // position is 2; a country missing from the list gives -1, then null, then
                // position 0.
                val position = index?.let { it + 1 } ?: 0
                binding.companiesFilterCountry.setSelection(position)
            }
            binding.companiesFilterGics.adapter = DefaultItemSpinnerAdapter(
                requireContext(),
                filter.availableGics,
                "-"
            )
            filter.gics?.let { gics ->
                val index = filter.availableGics.indexOf(gics).takeIf { it != -1 }
                val position = index?.let { it + 1 } ?: 0
                binding.companiesFilterGics.setSelection(position)
            }
        }
    }

    /**
     * The values are read and handed to the view model before performBack, while the binding still
     * refers to the live views.
     */
    private fun onConfirmButtonClick() {
        binding?.let { binding ->
            val countryId = getCountryValue()
            val gics = getGicsValue()
            val onlyFavorites = binding.companiesFilterFavorites.isChecked
            viewModel.updateFilter(countryId, gics, onlyFavorites)
            routerController.performBack()
        }
    }

    internal fun getCountryValue(): CountryId? {
        // The safe cast returns null for any selected item that is not a CountryId, such as the
        // "-" entry, and also when binding is null.
        return binding?.companiesFilterCountry?.selectedItem as? CountryId
    }

    internal fun getGicsValue(): Industry? {
        return binding?.companiesFilterGics?.selectedItem as? Industry
    }

}
