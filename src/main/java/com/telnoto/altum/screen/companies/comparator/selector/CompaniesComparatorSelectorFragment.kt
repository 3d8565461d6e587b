/*
 * A screen fragment that lets the user pick two companies from two search boxes and then opens the
 * comparator for them. Text typed in either box is debounced and sent to the view model as a
 * query, and the results fill both dropdown adapters. The view model's selected pair sets the box
 * texts and the confirm button's enabled state, and its loading flag shows or hides the shared
 * loading indicator. On confirm, the two ids are saved under the comparator view model's class
 * before routing, so the save always comes before navigation.
 */
package com.telnoto.altum.screen.companies.comparator.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CompaniesComparatorSelectorLayoutBinding
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorFragment
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorResultState
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.core.domain.data.companies.CompanyId
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class CompaniesComparatorSelectorFragment : Hilt_CompaniesComparatorSelectorFragment(),
    CompaniesComparatorSelectorRouter {

    companion object {
        fun newInstance() = CompaniesComparatorSelectorFragment()
    }

    private val viewModel: CompaniesComparatorSelectorViewModel by viewModels()

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var resultStateSaver: ResultStateSaver

    /**
     * Both adapters are lazy because requireContext() needs an attached fragment; they start from
     * a mutable list so that clear() and addAll() in drawIds can change it.
     */
    private val firstInputAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mutableListOf<CompanyId>()
        )
    }

    private val secondInputAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mutableListOf<CompanyId>()
        )
    }

    /**
     * Set in onCreateView and nulled in onDestroyView so no views are held after they are
     * destroyed; drawSelectedIds skips drawing when it is null.
     */
    private var binding: CompaniesComparatorSelectorLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        CompaniesComparatorSelectorLayoutBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.setToolbarTitle(R.string.comparator_section_title)
        binding?.let { init(it) }
        subscribe(viewModel)
    }

    private fun init(binding: CompaniesComparatorSelectorLayoutBinding) {
        binding.companiesComparatorFirstInput.setAdapter(firstInputAdapter)
        binding.companiesComparatorSecondInput.setAdapter(secondInputAdapter)


        // The safe cast turns any selected item that is not a CompanyId into null, which is passed
        // on to the view model.
        binding.companiesComparatorFirstInput.configureSearchBox { viewModel.setFirstCompany(it as? CompanyId) }
        binding.companiesComparatorSecondInput.configureSearchBox { viewModel.setSecondCompany(it as? CompanyId) }

        // skipInitialValue drops the text emitted at subscription time, so no query runs just from
        // setting up the screen.
        val firstCompanyInputObservable = binding.companiesComparatorFirstInput
            .textChanges()
            .skipInitialValue()
        val secondCompanyInputObservable = binding.companiesComparatorSecondInput
            .textChanges()
            .skipInitialValue()

        // Query matching companies as the user types in either box
        firstCompanyInputObservable
            .mergeWith(secondCompanyInputObservable)
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .distinctUntilChanged()
            .subscribe { viewModel.queryCompanyIds(it) }
            .toComposite()

        binding.companiesComparatorConfirmButton.onClick {
            // The pair is read again here instead of relying on the button state, and only the
            // ids' id strings are passed on.
            viewModel.selectedIds.value?.let { (id1, id2) ->
                if (id1 != null && id2 != null) {
                    goToCompaniesComparator(id1.id, id2.id)
                }
            }
        }
    }

    private fun subscribe(viewModel: CompaniesComparatorSelectorViewModel) {
        viewModel.selectedIds.observe(viewLifecycleOwner) { (id1, id2) ->
            drawSelectedIds(id1, id2)
        }
        viewModel.companyIds.observe(viewLifecycleOwner) { ids ->
            drawIds(ids)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingController.showLoading()
            } else {
                loadingController.hideLoading()
            }
        }
    }

    /**
     * One query serves both boxes, so both adapters get the same list, fully replaced each time.
     */
    internal fun drawIds(ids: List<CompanyId>) {
        firstInputAdapter.apply {
            clear()
            addAll(ids)
        }
        secondInputAdapter.apply {
            clear()
            addAll(ids)
        }
    }

    private fun drawSelectedIds(id1: CompanyId?, id2: CompanyId?) {
        binding?.let { binding ->
            id1?.let {
                // setText also emits into the text-change stream above, so picking a company leads
                // to a query by its name unless that matches the last query.
                binding.companiesComparatorFirstInput.setText(it.name)
                binding.companiesComparatorFirstInput.clearFocus()
            }
            id2?.let {
                binding.companiesComparatorSecondInput.setText(it.name)
                binding.companiesComparatorSecondInput.clearFocus()
            }

            // A null id leaves that box's text unchanged, but the button is enabled only when both
            // ids are set.
            binding.companiesComparatorConfirmButton.isEnabled = id1 != null && id2 != null
        }
    }

    override fun goToCompaniesComparator(first: String, second: String) {
        // Saved before routing so the comparator screen's view model can find the chosen pair
        // under its own class.
        resultStateSaver.save(
            CompaniesComparatorViewModel::class,
            CompaniesComparatorResultState(first, second)
        )
        routerController.routeTo(
            CompaniesComparatorFragment.newInstance(),
            true,
            animation = RouteAnimation.Translation
        )
    }


}
