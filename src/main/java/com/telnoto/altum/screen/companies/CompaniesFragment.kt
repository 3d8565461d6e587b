/*
 * Shows companies either as a paged, searchable list or as clustered markers on a map, and
 * switches between the two from toolbar menu items. The view model drives the screen. Its filter,
 * companies, graph companies, map/list flag, loading and error streams are observed against the
 * view lifecycle and become adapter data, cluster items, visibility changes and a rebuilt toolbar
 * menu. User actions flow back as search text, pull-to-refresh, load-more and menu taps that call
 * view model methods. Company taps save the chosen id before routing to the detail screen, and map
 * work goes through the map fragment's asynchronous callback.
 */
package com.telnoto.altum.screen.companies

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CompaniesLayoutBinding
import com.telnoto.altum.databinding.TooltipViewBinding
import com.telnoto.altum.extension.throttle
import com.telnoto.altum.screen.common.DeviceController
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment
import com.telnoto.altum.screen.companies.detail.CompaniesDetailResultState
import com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel
import com.telnoto.altum.screen.companies.filter.CompaniesFilterFragment
import com.telnoto.altum.screen.home.adapter.CompaniesAdapter
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.altum.view.SpacingDecoration
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.GraphCompany
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompaniesFragment : Hilt_CompaniesFragment(), CompaniesRouter {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var deviceController: DeviceController

    @Inject
    lateinit var alertController: AlertController

    @Inject
    lateinit var resultStateSaver: ResultStateSaver

    @Inject
    lateinit var loadingController: LoadingController

    /**
     * Exists only between onCreateView and onDestroyView, and every read of this field is
     * null-checked, so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: CompaniesLayoutBinding? = null

    private lateinit var clusterManager: ClusterManager<MapItem>

    /**
     * Adapts a company to the clustering library. The position comes from its coordinates and the
     * title from its name, which the tooltip shows. The snippet carries the company id so an
     * info-window click can open the detail screen.
     */
    class MapItem(
        graphCompany: GraphCompany
    ) : ClusterItem {
        private val position: LatLng = LatLng(graphCompany.latitude, graphCompany.longitude)
        private val title: String = graphCompany.name
        private val snippet: String = graphCompany.id

        override fun getPosition(): LatLng {
            return position
        }

        override fun getTitle(): String {
            return title
        }

        override fun getSnippet(): String {
            return snippet
        }
    }

    /**
     * Item taps open the detail screen by id, and the second callback asks for the next page. The
     * lambda reads viewModel only when it is invoked, which is why declaring it before the lazy
     * delegate below works.
     */
    private val companiesAdapter =
        CompaniesAdapter(::goToCompanyDetail) { viewModel.loadMoreCompanies() }

    private val viewModel by viewModels<CompaniesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CompaniesLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here. Observers use
     * viewLifecycleOwner and therefore stop with the view too.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.setToolbarTitle(R.string.companies_section_title)

        binding?.let {
            initView(it)
        }

        subscribeViewModel(viewModel)
    }

    private fun initView(binding: CompaniesLayoutBinding) {
        binding.companiesList.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(SpacingDecoration())
            adapter = companiesAdapter
        }

        // Every text change reaches onSearchTextChanged, which drops short queries.
        binding.companiesSearchInput.configureSearchBox(::onSearchTextChanged)

        // The refresh spinner is stopped by the isLoading observer, not here.
        binding.companiesRefreshContainer.setOnRefreshListener {
            viewModel.reloadCompanies()
        }

        withMap {
            // Initialize the manager with the context and the map. A new view holds a new map, so
            // the manager is built again for each view, and later `withMap` calls reuse it.
            // `drawMapCompanies` reads this lateinit property inside its own map callback and
            // would throw if it ran before this assignment.
            clusterManager = ClusterManager(context, it)

            // The cluster manager recomputes clusters whenever the camera settles, so clusters
            // split and merge as the zoom changes.
            it.setOnCameraIdleListener(clusterManager)

            // Returning a non-null view from getInfoWindow replaces the whole default window with
            // a freshly inflated tooltip showing only the marker title, so getInfoContents is
            // never consulted.
            clusterManager.markerCollection.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View {
                    val binding = TooltipViewBinding.inflate(layoutInflater)
                    binding.tooltipTitle.text = marker.title

                    return binding.root
                }

                override fun getInfoContents(marker: Marker): View? {
                    return null
                }

            })

            // The snippet holds the id set in MapItem, so tapping a tooltip opens that company's
            // detail.
            clusterManager.setOnClusterItemInfoWindowClickListener {
                goToCompanyDetail(it.snippet)
            }

            // When the my-location layer is already on, the permission request and camera move are
            // skipped.
            if (!it.isMyLocationEnabled) {
                deviceController
                    .requestPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe { isGranted ->
                        if (isGranted) {
                            // The layer is enabled only after coarse location is granted. The
                            // camera then moves to the device position on Success and stays where
                            // it is on Fail.
                            it.isMyLocationEnabled = true
                            deviceController
                                .getCurrentLocation()
                                .subscribe { transaction ->
                                    when (transaction) {
                                        is Transaction.Success -> {
                                            val location = transaction.data
                                            val latLng =
                                                LatLng(location.latitude, location.longitude)
                                            it.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                                        }

                                        is Transaction.Fail -> Unit
                                    }
                                }
                                .toComposite()
                        } else {
                            // If permission is refused, the camera moves to this fixed point
                            // instead.
                            val latLng = LatLng(40.1302339, -8.1996935)
                            it.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                        }
                    }
                    .toComposite()
            }
        }
    }

    private fun subscribeViewModel(viewModel: CompaniesViewModel) {
        // The search text is written back only while the box lacks focus, so an echo of a typed
        // query does not overwrite the text as the user types. The menu is rebuilt because its
        // icon depends on the filter.
        viewModel.filter.observe(viewLifecycleOwner) {
            val companiesSearchInput = binding?.companiesSearchInput
            if (companiesSearchInput != null && !companiesSearchInput.hasFocus()) {
                companiesSearchInput.setText(it.search)
            }
            refreshMenu()
        }

        viewModel.companies.observe(viewLifecycleOwner) { companiesPaged ->
            companiesAdapter.setData(companiesPaged.items, companiesPaged.hasNextPage)
        }

        // Map markers come from graphCompanies, a separate list from the paged companies shown in
        // the list.
        viewModel.graphCompanies.observe(viewLifecycleOwner, this::drawMapCompanies)

        viewModel.isShowingMap.observe(viewLifecycleOwner) { isShowingMap ->
            if (isShowingMap) {
                drawMap()
            } else {
                drawList()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingController.showLoading()
            } else {
                loadingController.hideLoading()
                // When loading ends, any pull-to-refresh gesture ends with it, whichever request
                // started the load.
                binding?.companiesRefreshContainer?.isRefreshing = false
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            alertController.showSnackBar(error)
        }
    }

    /**
     * Each emission replaces all markers. Clearing first avoids duplicates, and cluster() is
     * needed because adding items alone does not redraw the map.
     */
    private fun drawMapCompanies(companies: List<GraphCompany>) {
        withMap {
            clusterManager.clearItems()
            clusterManager.addItems(companies.map {
                MapItem(it)
            })
            clusterManager.cluster()
        }
    }

    /**
     * Both modes refresh the menu because the toggle offered is always the other mode.
     */
    private fun drawMap() {
        binding?.also {
            it.companiesMapGroup.visibility = View.VISIBLE
            it.companiesListGroup.visibility = View.GONE
            refreshMenu()
        }
    }

    private fun drawList() {
        binding?.also {
            it.companiesMapGroup.visibility = View.GONE
            it.companiesListGroup.visibility = View.VISIBLE
            refreshMenu()
        }
    }

    /**
     * Picks one of four menus from two flags: the toggle points to the other mode, and the filter
     * icon reflects whether a filter is active. For example, an enabled filter while the map is
     * showing gives list_filter_on. Until the filter has a value this returns early, and the
     * filter observer builds the menu once it arrives.
     */
    private fun refreshMenu() {
        val filter = viewModel.filter.value
        filter ?: return

        val isShowingMap = viewModel.isShowingMap.value ?: false

        val resId = if (filter.isEnabled) {
            if (isShowingMap) R.menu.list_filter_on
            else R.menu.map_filter_on
        } else {
            if (isShowingMap) R.menu.list_filter_off
            else R.menu.map_filter_off
        }

        // Menu item ids are mapped to actions, and any id not listed is ignored.
        toolbarController
            .setToolbarMenu(resId)
            .throttle()
            .subscribe { id ->
                when (id) {
                    R.id.filter_menu -> goToFilter()
                    R.id.map_menu -> viewModel.showMap()
                    R.id.list_menu -> viewModel.showList()
                }
            }
            .toComposite()
    }

    /**
     * Queries of one to three characters are ignored, while an empty string still goes through so
     * that clearing the box resets the search. For example, "abc" is dropped and "abcd" is sent.
     */
    private fun onSearchTextChanged(text: String) {
        if (text.length > 3 || text.isEmpty()) {
            viewModel.searchByText(text)
        }
    }

    override fun goToFilter() {
        routerController.routeTo(
            fragment = CompaniesFilterFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }

    /**
     * The detail screen receives its id through resultStateSaver, keyed by its view model class,
     * not through fragment arguments. The save therefore has to happen before routing.
     */
    override fun goToCompanyDetail(id: String) {
        resultStateSaver.save(
            CompaniesDetailViewModel::class,
            CompaniesDetailResultState(id = id)
        )
        routerController.routeTo(
            fragment = CompaniesDetailFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }

    /**
     * Does nothing if the map fragment is missing or is not a SupportMapFragment. Otherwise the
     * action runs later, once the map is ready, not inside this call.
     */
    private fun withMap(action: (GoogleMap) -> Unit) {
        val mapFragment = childFragmentManager.findFragmentById(R.id.companies_map) as? SupportMapFragment
        mapFragment?.getMapAsync {
            action(it)
        }
    }

    companion object {
        fun newInstance(): CompaniesFragment {
            return CompaniesFragment()
        }
    }

}
