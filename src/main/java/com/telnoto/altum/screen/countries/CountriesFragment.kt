/*
 * Shows countries either as a paged list or as an interactive map, driven by LiveData from
 * CountriesViewModel. When the view is created, the layout is wired first: list adapter, search
 * box, pull to refresh, map link handling and the map filter spinner. Then the observers attach
 * and keep the views, the toolbar menu, the loading state and error snackbars in step with the
 * view model. Toolbar clicks switch between map and list or open the filter screen. Map links and
 * list taps lead to country detail.
 */
package com.telnoto.altum.screen.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CountriesLayoutBinding
import com.telnoto.altum.databinding.FreedomTagViewBinding
import com.telnoto.altum.extension.label
import com.telnoto.altum.extension.loadCountriesAbortionGraph
import com.telnoto.altum.extension.loadCountriesReligiousFreedomGraph
import com.telnoto.altum.extension.prepareForGraph
import com.telnoto.altum.extension.throttle
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment
import com.telnoto.altum.screen.countries.detail.CountriesDetailResultState
import com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel
import com.telnoto.altum.screen.countries.filter.CountriesFilterFragment
import com.telnoto.altum.screen.home.adapter.CountriesAdapter
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.altum.view.SpacingDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountriesFragment : Hilt_CountriesFragment(), CountriesRouter {

    @Inject
    lateinit var alertController: AlertController

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var resultStateSaver: ResultStateSaver

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through binding?. so
     * callbacks arriving without a view do nothing.
     */
    private var binding: CountriesLayoutBinding? = null

    private val viewModel: CountriesViewModel by viewModels()

    /**
     * Lives as long as the fragment, not the view, so the adapter and its data survive view
     * recreation; reaching the end of the list asks the view model for the next page.
     */
    private val countriesAdapter = CountriesAdapter(
        onItemClick = ::goToCountryDetail,
        onNextPage = { viewModel.loadMoreCountries() }
    )

    companion object {
        fun newInstance() = CountriesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CountriesLayoutBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.setToolbarTitle(R.string.countries_section_title)
        // The list and spinner are configured before observers attach, so the first emissions find
        // the views ready.
        binding?.init()
        subscribe(viewModel)
    }

    private fun CountriesLayoutBinding.init() = with(this) {
        countriesList.layoutManager = LinearLayoutManager(countriesList.context)
        countriesList.addItemDecoration(SpacingDecoration())
        countriesList.adapter = countriesAdapter

        // Every text change goes to onSearchTextChanged, which decides whether a search is sent.
        countriesSearchInput.configureSearchBox(::onSearchTextChanged)

        countriesRefreshContainer.setOnRefreshListener(viewModel::reloadCountries)

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            android.R.id.text1,
            listOf(getString(R.string.abortion_label), getString(R.string.religious_freedom_label))
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        countriesMapFilter.adapter = adapter

        // Only links whose host is "countries" and that carry an id query parameter open a detail
        // screen, e.g. a link with host countries and id=42 opens detail for "42"; others are
        // ignored.
        countriesMapContainer.prepareForGraph(ContextCompat.getColor(requireContext(), R.color.accent)) {
            if(it.host == "countries") {
                it.getQueryParameter("id")?.let { id -> goToCountryDetail(id) }
            }
        }

        countriesMapFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any other position is ignored.
                when(position) {
                    0 -> loadAbortionGraph()
                    1 -> loadFreedomGraph()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun subscribe(viewModel: CountriesViewModel) = with(viewModel) {
        filter.observe(viewLifecycleOwner) {
            binding?.countriesSearchInput?.run {
                // A focused field is left alone so the user's typing is not overwritten by the
                // echoed filter.
                if(!hasFocus()) setText(it.search)
            }
            // The menu depends on filter.isEnabled, so it is rebuilt on every filter change.
            refreshMenu()
        }
        countries.observe(viewLifecycleOwner) { list ->
            countriesAdapter.setData(list.items, list.hasNextPage)
        }
        freedomTags.observe(viewLifecycleOwner){ tags ->
            binding?.run {
                // Tag chips are rebuilt from scratch on each emission, one per map entry, checked
                // from its value and labelled from its key.
                countriesTagsContainer.removeAllViews()
                tags.forEach {
                    FreedomTagViewBinding.inflate(layoutInflater, countriesTagsContainer, true).root.apply {
                        isChecked = it.value
                        setText(it.key.label)
                        // A toggle updates the view model and then redraws the religious freedom
                        // map with the tag map.
                        setOnCheckedChangeListener { _, isChecked ->
                            viewModel.setTagChecked(it.key, isChecked)
                            loadFreedomGraph()
                        }
                    }
                }
            }
        }
        isShowingMap.observe(viewLifecycleOwner) {
            if (it) drawMap() else drawList()
        }
        isLoading.observe(viewLifecycleOwner) {
            if (it) loadingController.showLoading() else {
                loadingController.hideLoading()
                // Hiding the loader also ends the pull-to-refresh spinner started by
                // reloadCountries.
                binding?.countriesRefreshContainer?.run { isRefreshing = false }
            }
        }
        error.observe(viewLifecycleOwner) {
            alertController.showSnackBar(it)
        }
    }

    private fun loadAbortionGraph() {
        binding?.apply {
            countriesMapContainer.loadCountriesAbortionGraph()
            countriesTagsScroll.visibility = View.GONE
        }
    }

    private fun loadFreedomGraph() {
        binding?.apply {
            // With no tags yet, the graph is drawn with an empty filter map.
            val filters = viewModel.freedomTags.value ?: emptyMap()
            countriesMapContainer.loadCountriesReligiousFreedomGraph(
                filters
            )
            countriesTagsScroll.visibility = View.VISIBLE
        }
    }

    private fun drawMap() {
        binding?.run {
            countriesMapGroup.visibility = View.VISIBLE
            countriesListGroup.visibility = View.GONE
            // The tag row shows only on the map while religious freedom (position 1) is selected.
            countriesTagsScroll.visibility = if(countriesMapFilter.selectedItemPosition == 1) View.VISIBLE else View.GONE
            refreshMenu()
        }
    }

    private fun drawList() {
        binding?.run {
            countriesMapGroup.visibility = View.GONE
            countriesListGroup.visibility = View.VISIBLE
            countriesTagsScroll.visibility = View.GONE
            refreshMenu()
        }
    }

    private fun refreshMenu() {
        // No menu is set until a filter has been emitted; an unknown map state counts as the list.
        val filterStates = viewModel.filter.value ?: return
        val showingMap = viewModel.isShowingMap.value ?: false
        // The menu offers the opposite mode and marks whether the filter is on, e.g. an enabled
        // filter while the map is shown picks list_filter_on.
        val menuRes = if (filterStates.isEnabled) {
            if (showingMap) R.menu.list_filter_on else R.menu.map_filter_on
        } else {
            if (showingMap) R.menu.list_filter_off else R.menu.map_filter_off
        }
        toolbarController
            .setToolbarMenu(menuRes)
            .throttle()
            .subscribe {
                when (it) {
                    R.id.filter_menu -> {
                        // Switches to the list before opening the filter screen, so the list is
                        // shown when the user comes back.
                        viewModel.showList()
                        goToFilter()
                    }
                    R.id.map_menu -> viewModel.showMap()
                    R.id.list_menu -> viewModel.showList()
                }
            }.toComposite()
    }

    fun onSearchTextChanged(value: String) {
        // Searches only past three characters or on empty input: "Ita" is ignored, "Ital"
        // searches, and clearing the box sends "" to reset.
        if (value.length > 3 || value.isEmpty()) {
            viewModel.searchByText(value)
        }
    }

    override fun goToFilter() {
        routerController.routeTo(
            fragment = CountriesFilterFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }

    override fun goToCountryDetail(id: String) {
        // The detail screen is created without arguments, so the id is stored under
        // CountriesDetailViewModel's class before routing for that screen to pick up.
        resultStateSaver.save(
            CountriesDetailViewModel::class,
            CountriesDetailResultState(id = id)
        )
        routerController.routeTo(
            CountriesDetailFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }
}
