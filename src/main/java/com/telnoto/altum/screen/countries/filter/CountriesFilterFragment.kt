/*
 * Shows and edits a countries filter made of two color-scale spinners, a continent spinner and a
 * favorites checkbox. drawFilter writes the view model's filter LiveData into the widgets. The
 * confirm button reads the widgets back and hands them to the view model before navigating back.
 * Each spinner keeps a "no value" entry at position 0, so getters subtract one, setters add one,
 * and position 0 reads as null. All widget access goes through the nullable binding, which exists
 * only between onCreateView and onDestroyView.
 */
package com.telnoto.altum.screen.countries.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CountriesFilterLayoutBinding
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.view.ColorScaleSpinnerAdapter
import com.telnoto.altum.view.DefaultItemSpinnerAdapter
import com.telnoto.core.domain.data.countries.Continent
import com.telnoto.core.domain.data.countries.CountriesFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountriesFilterFragment : Hilt_CountriesFilterFragment() {

    @Inject
    lateinit var routerController: RouterController

    // The leading 0 is the "no value" entry at position 0
    private val filterAbortionAdapter by lazy {
        val abortionList = resources.getIntArray(R.array.abortion).toMutableList().apply { add(0, 0) }
        ColorScaleSpinnerAdapter(abortionList)
    }

    private val filterReligiousFreedomAdapter by lazy {
        // Built the same way, so positions here also run one past the indices of the resource
        // array.
        val religiousFreedomList = resources.getIntArray(R.array.religious_freedom).toMutableList().apply { add(0, 0) }
        ColorScaleSpinnerAdapter(religiousFreedomList)
    }

    /**
     * Nullable because the view can be destroyed while the fragment instance lives on; every
     * helper below then returns null or does nothing.
     */
    private var binding: CountriesFilterLayoutBinding? = null

    private val viewModel: CountriesFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CountriesFilterLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selecting position 0 fires the matching onItemSelected listener below, which hides the
        // clear button again because the getter then returns null.
        binding?.also { binding ->
            binding.countriesFilterAbortionClearButton.onClick { binding.countriesFilterAbortion.setSelection(0) }
            binding.countriesFilterReligiousFreedomClearButton.onClick { binding.countriesFilterReligiousFreedom.setSelection(0) }
            binding.countriesFilterContinentClearButton.onClick { binding.countriesFilterContinent.setSelection(0) }
            // These adapters are set once here, while the continent adapter is replaced on each
            // filter emission in drawFilter.
            binding.countriesFilterAbortion.adapter = filterAbortionAdapter
            binding.countriesFilterReligiousFreedom.adapter = filterReligiousFreedomAdapter
            binding.countriesFilterAbortion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // INVISIBLE rather than GONE keeps the button's space in the layout while no
                    // value is chosen.
                    binding.countriesFilterAbortionClearButton.setVisibility(if (getAbortionValue() == null) View.INVISIBLE else View.VISIBLE)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
            binding.countriesFilterReligiousFreedom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    binding.countriesFilterReligiousFreedomClearButton.setVisibility(if (getReligiousFreedomValue() == null) View.INVISIBLE else View.VISIBLE)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }

            binding.countriesFilterContinent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // getContinentValue yields null for any selected item that is not a Continent,
                    // which hides the button.
                    binding.countriesFilterContinentClearButton.setVisibility(if (getContinentValue() == null) View.INVISIBLE else View.VISIBLE)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
            binding.countriesFilterConfirmButton.onClick { onConfirmButtonClick() }
        }
        // Subscribing after the listeners are installed lets selections made by drawFilter update
        // the clear buttons too.
        subscribe(viewModel)
    }

    private fun subscribe(viewModel: CountriesFilterViewModel) {
        // Tied to viewLifecycleOwner so emissions stop with the view; null filters are skipped.
        viewModel.filter.observe(viewLifecycleOwner, { it?.let(::drawFilter) })
    }

    private fun drawFilter(filter: CountriesFilter) {
        binding?.also { binding ->
            filter.abortion?.also { value -> setAbortionValue(value) }
            filter.religiousFreedom?.also { value -> setReligiousFreedomValue(value) }
            binding.countriesFilterFavorites.isChecked = filter.favorites
            // Rebuilt on every emission from availableContinents, with "-" as the default label.
            binding.countriesFilterContinent.adapter = DefaultItemSpinnerAdapter(
                requireContext(),
                filter.availableContinents,
                "-"
            )
            filter.continent?.also { value ->
                val position = filter.availableContinents.indexOf(value)
                // Example: the continent at index 2 of availableContinents selects position 3; one
                // not in the list selects position 0.
                val normalizedPosition = if (position == -1) 0 else position + 1
                binding.countriesFilterContinent.setSelection(normalizedPosition)
            }

        }
    }

    /**
     * Does nothing if the view is gone; otherwise the update is sent before navigating back.
     */
    private fun onConfirmButtonClick() {
        binding?.also {
            val abortion = getAbortionValue()
            val religiousFreedom = getReligiousFreedomValue()
            val continent = getContinentValue()
            val favorites = it.countriesFilterFavorites.isChecked
            viewModel.updateFilter(
                abortion = abortion,
                religiousFreedom = religiousFreedom,
                continent = continent,
                favorites = favorites
            )
            routerController.performBack()
        }
    }

    // Position 0 is the "no value" entry, so it maps to null
    private fun getAbortionValue(): Int? = binding?.let {
        // Gives an index into the resource array, not the integer stored there: position 3 yields
        // 2, position 0 yields null.
        val position = it.countriesFilterAbortion.selectedItemPosition - 1
        if (position != -1) position else null
    }

    private fun getReligiousFreedomValue(): Int? = binding?.let {
        val position = it.countriesFilterReligiousFreedom.selectedItemPosition - 1
        if (position != -1) position else null
    }

    private fun getContinentValue(): Continent? = binding?.let {
        // A safe cast, so no selection or a non-Continent item yields null.
        it.countriesFilterContinent.selectedItem as? Continent
    }

    private fun setAbortionValue(value: Int) = binding?.let {
        // Inverse of getAbortionValue: value 2 selects position 3, so a value read and written
        // back lands on the same entry.
        it.countriesFilterAbortion.setSelection(value + 1)
    }

    private fun setReligiousFreedomValue(value: Int) = binding?.let {
        it.countriesFilterReligiousFreedom.setSelection(value + 1)
    }

    companion object {
        fun newInstance(): CountriesFilterFragment {
            return CountriesFilterFragment()
        }
    }
}
