/*
 * Shows one company's detail screen with two tabs: a valuation tab with compliance, breach counts,
 * pillar rows and industry graphs, and a general tab with logo, market size, classification,
 * country and a location map. Once the view exists, the fragment observes the view model's
 * company, error, config and loading streams. Each company emission redraws the toolbar, the map
 * and both tab bindings, then re-runs the selected tab's logic. Config emissions fill the pillar
 * titles and descriptions separately, so pillar rows take their state from the company and their
 * text from the config. The drawing methods start from binding?., so emissions arriving while no
 * view exists draw nothing.
 */
package com.telnoto.altum.screen.companies.detail

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CompaniesDetailGeneralViewBinding
import com.telnoto.altum.databinding.CompaniesDetailLayoutBinding
import com.telnoto.altum.databinding.CompaniesDetailValuationViewBinding
import com.telnoto.altum.databinding.PillarItemViewBinding
import com.telnoto.altum.domain.data.companies.CompanyIdApp
import com.telnoto.altum.extension.display
import com.telnoto.altum.extension.format
import com.telnoto.altum.extension.withUnits
import com.telnoto.altum.extension.compliantLabel
import com.telnoto.altum.extension.isCompliant
import com.telnoto.altum.extension.totalBreaches
import com.telnoto.altum.extension.isDignityCompliant
import com.telnoto.altum.extension.isFamilyCompliant
import com.telnoto.altum.extension.isLifeCompliant
import com.telnoto.altum.extension.isCreationCompliant
import com.telnoto.altum.extension.prepareForGraph
import com.telnoto.altum.extension.loadIndustryBreachesGraph
import com.telnoto.altum.extension.loadIndustryCompliantGraph
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.setCompoundDrawableLeft
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.companies.CompanyId
import com.telnoto.core.domain.data.companies.Pillar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompaniesDetailFragment : Hilt_CompaniesDetailFragment(), CompaniesDetailRouter {

    /**
     * Hilt fills these fields during attachment, before the view is created; reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loadingController: LoadingController
    @Inject
    lateinit var routerController: RouterController
    @Inject
    lateinit var toolbarController: ToolbarController
    @Inject
    lateinit var alertController: AlertController

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it stops the fragment from
     * holding a destroyed view hierarchy.
     */
    private var binding: CompaniesDetailLayoutBinding? = null

    /**
     * Scoped to this fragment, so the same view model and its loaded data survive view recreation
     * and configuration changes.
     */
    private val viewModel by viewModels<CompaniesDetailViewModel>()

    companion object {
        fun newInstance() = CompaniesDetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return CompaniesDetailLayoutBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before subscribe so the tab listener and graph preparation are in place before
        // the first emission is drawn.
        binding?.let(::init)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again each time the view is recreated.
        viewModel.subscribe()
    }

    private fun CompaniesDetailViewModel.subscribe() {
        company.observe(viewLifecycleOwner) { data ->
            drawCompany(data)
            // selectedTabPosition is -1 when no tab is selected, and takeIf turns that into null
            // so showTab is skipped. With tab 0 selected, showTab(0) runs again now that
            // company.value exists, which lets graphs load even if the tab was selected before
            // data arrived.
            if (binding?.companiesDetailTabContainer?.selectedTabPosition.takeIf { it != -1 } != null) {
                binding?.companiesDetailTabContainer?.selectedTabPosition?.let(::showTab)
            }
        }
        error.observe(viewLifecycleOwner) {
            alertController.showSnackBar(it)
            // An error with no company loaded leaves nothing to show, so the screen goes back; if
            // a company is already shown, only the snackbar appears.
            if (company.value == null)
                routerController.performBack()
        }
        config.observe(viewLifecycleOwner, ::drawConfig)
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) loadingController.showLoading() else loadingController.hideLoading()
        }
    }

    private fun init(binding: CompaniesDetailLayoutBinding) {
        // Only new selections switch tabs; unselecting or reselecting a tab does nothing.
        binding.companiesDetailTabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        with(binding.companiesDetailValuationView) {
            breachesSectorGraph.breachesGraphContent.prepareForGraph()
            compliantGraph.compliantGraphContent.prepareForGraph()
            // Wires the breaches graph title to the alert controller with the breaches info title
            // and content strings.
            breachesSectorGraph.breachesGraphTitle.showInfoOnClick(
                alertController,
                R.string.countries_detail_breaches_info_title,
                R.string.countries_detail_breaches_info_content
            )
        }
    }

    /**
     * Position 0 shows only the valuation view and 1 only the general view; any other position,
     * such as 2, hides both. Returns null when there is no binding.
     */
    private fun showTab(position: Int) = binding?.run {
        companiesDetailValuationView.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        companiesDetailGeneralView.root.visibility = if (position == 1) View.VISIBLE else View.GONE
        when (position) {
            // If no company has been loaded yet nothing is drawn; the company observer calls
            // showTab again once data arrives.
            0 -> viewModel.company.value?.let {
                // Graphs are loaded only once; a graph's card is hidden when loading fails
                companiesDetailValuationView.breachesSectorGraph.breachesGraphContent.run {
                    if (url == null)
                        // The Boolean returned by the loader decides the card's visibility: false
                        // gives GONE.
                        companiesDetailValuationView.breachesSectorGraph.root.visibility = if (loadIndustryBreachesGraph(it)) View.VISIBLE else View.GONE
                }
                companiesDetailValuationView
                    .compliantGraph.compliantGraphContent.run {
                        if (url == null)
                            companiesDetailValuationView.compliantGraph.root.visibility = if (loadIndustryCompliantGraph(it)) View.VISIBLE else View.GONE
                    }
            }
            1 -> viewModel.company.value?.let {

            }
            else -> IllegalArgumentException()
        }
    }

    /**
     * Runs on every company emission, so the toolbar menu is reset each time to match the current
     * favorite flag.
     */
    private fun drawCompany(data: Company) =
        binding?.let { binding ->
            toolbarController.run {
                setToolbarTitle(data.name)
                setToolbarMenu(if (data.isFavorite) R.menu.comparator_fav_on else R.menu.comparator_fav_off)
                    .subscribe {
                        when (it) {
                            R.id.comparator_menu -> goToCompaniesComparator(CompanyIdApp(data.id, data.name))
                            // Sends the negation of the flag from this emission: with isFavorite
                            // true the fav_on menu is shown and tapping it calls
                            // updateFavorite(false).
                            R.id.fav_menu -> viewModel.updateFavorite(!data.isFavorite)
                        }
                    }.toComposite()
            }
            // The map arrives asynchronously, so the marker and camera update happen after the
            // rest of drawCompany has returned.
            withMap { googleMap ->
                data.address.let { address ->
                    address.latitude to address.longitude
                }.let { (latitude, longitude) ->
                    if (latitude != null && longitude != null) return@let LatLng(latitude, longitude)
                    // Returns from the map callback when either coordinate is null, so no marker
                    // is added and the map container's visibility is left unchanged.
                    return@withMap
                }.let { location ->
                    googleMap.addMarker(MarkerOptions().position(location).title(data.name))
                    // Centres the camera on the company at zoom level 13.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13f))
                    // post defers showing the container to a later pass of the view's message
                    // queue.
                    binding.companiesDetailGeneralView.mapContainer.post {
                        binding.companiesDetailGeneralView.mapContainer.visibility = View.VISIBLE
                    }
                }
            }
            // Both tabs are bound on every emission, whichever tab is selected.
            binding.companiesDetailGeneralView.bind(data)
            binding.companiesDetailValuationView.bind(data)
        }

    private fun CompaniesDetailValuationViewBinding.bind(company: Company) {
        compliant.isSelected = company.indicators.isCompliant()
        compliantLabel.setText(company.indicators.compliantLabel)
        // Caps the shown count at 999: 1500 breaches display as "999". The pillar graph count
        // below uses the uncapped value.
        breachesCount.text = if (company.totalBreaches > 999) 999.toString() else company.totalBreaches.toString()
        pillarBreachesGraph.apply {
            pillarBreachesCount.text = company.totalBreaches.toString()
            pillarDignitySection.isSelected = company.isDignityCompliant()
            pillarFamilySection.isSelected = company.isFamilyCompliant()
            pillarLifeSection.isSelected = company.isLifeCompliant()
            pillarCreationSection.isSelected = company.isCreationCompliant()
        }
        // Sets each pillar row's compliance state and icon; its title and description come from
        // the config binding.
        pillarDignityItem.bind(
            context = this@CompaniesDetailFragment,
            compliant = company.isDignityCompliant(),
            iconRes = R.drawable.ic_pillar_dignity_onyx,
        )
        pillarFamilyItem.bind(
            context = this@CompaniesDetailFragment,
            compliant = company.isFamilyCompliant(),
            iconRes = R.drawable.ic_pillar_family_onyx,
        )
        pillarLifeItem.bind(
            context = this@CompaniesDetailFragment,
            compliant = company.isLifeCompliant(),
            iconRes = R.drawable.ic_pillar_life_onyx,
        )
        pillarCreationItem.bind(
            context = this@CompaniesDetailFragment,
            compliant = company.isCreationCompliant(),
            iconRes = R.drawable.ic_pillar_creation_onyx,
        )
    }

    private fun PillarItemViewBinding.bind(
        context: CompaniesDetailFragment,
        compliant: Boolean,
        @DrawableRes iconRes: Int,
    ) {
        // this. picks the row's compliant view rather than the Boolean parameter with the same
        // name.
        this.compliant.isSelected = compliant
        pillarTitle.setCompoundDrawableLeft(iconRes)
        // Tapping the item toggles its description
        root.onClick {
            pillarDescription.isVisible = !pillarDescription.isVisible
            // Activated state mirrors whether the description is expanded, so the row's drawable
            // state can follow it.
            root.isActivated = pillarDescription.isVisible
        }
    }

    /**
     * The pillar section and its four rows are made visible only here, when config data arrives.
     */
    private fun CompaniesDetailValuationViewBinding.bind(data: Config) {
        pillarsTitle.isVisible = true
        pillarDignityItem.root.isVisible = true
        pillarFamilyItem.root.isVisible = true
        pillarLifeItem.root.isVisible = true
        pillarCreationItem.root.isVisible = true
        pillarDignityItem.bind(data.dignity)
        pillarFamilyItem.bind(data.family)
        pillarLifeItem.bind(data.life)
        pillarCreationItem.bind(data.creation)
    }

    private fun PillarItemViewBinding.bind(data: Pillar) {
        pillarTitle.text = data.name.display()
        pillarDescription.text = data.description.display()
    }

    private fun CompaniesDetailGeneralViewBinding.bind(data: Company) {
        logo.load(data.logo)
        marketSize.text = formatMarketSize(data.marketSizeDollar)
        description.text = data.description.display()
        // Safe calls pass null to display() when the company has no GICS, industry or industry
        // group.
        gics.text = data.gics?.name.display()
        industry.text = data.industry?.name.display()
        industryGroup.text = data.industryGroup?.name.display()
        country.text = data.address.country.name.display()
        continent.text = data.address.country.continent?.name.display()
    }

    /**
     * Prefixes the formatted value with "$ " and passes the "mill." unit to withUnits.
     */
    private fun formatMarketSize(value: Double): Spannable =
        "$ ${value.format()}".withUnits("mill.")

    /**
     * Finds the map fragment by id in the child fragment manager; if it is missing or not a
     * SupportMapFragment, the block never runs.
     */
    private fun withMap(block: (map: GoogleMap) -> Unit) =
        (childFragmentManager.findFragmentById(R.id.company_map) as? SupportMapFragment)?.let {
            it.getMapAsync {
                block(it)
            }
        }

    /**
     * Returns null and draws nothing when there is no view binding.
     */
    private fun drawConfig(data: Config) = binding?.companiesDetailValuationView?.bind(data)

    /**
     * Implements the router by handing the company id to the router controller's comparator
     * selector.
     */
    override fun goToCompaniesComparator(companyId: CompanyId) = routerController.goToCompaniesComparatorSelector(companyId)
}
