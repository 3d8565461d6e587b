/*
 * Shows one country's details across three tabs (general, abortion, religious freedom), filled
 * from the country that CountriesDetailViewModel publishes. The view is inflated in onCreateView,
 * wired once in init, and then subscribe observes the view model's country, error and loading
 * LiveData for the view's lifetime. Each country emission runs drawCountry, which binds all three
 * tab layouts at once, and then calls showTab again for the selected tab so that tab's graph can
 * load now that a country exists. Navigation to the comparator, companies and company detail
 * screens goes through RouterController.
 */
package com.telnoto.altum.screen.countries.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CountriesDetailAbortionViewBinding
import com.telnoto.altum.databinding.CountriesDetailGeneralViewBinding
import com.telnoto.altum.databinding.CountriesDetailLayoutBinding
import com.telnoto.altum.databinding.CountriesDetailReligiousFreedomViewBinding
import com.telnoto.altum.extension.display
import com.telnoto.altum.extension.draw
import com.telnoto.altum.extension.formatPopulation
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.loadCountryFertilityGraph
import com.telnoto.altum.extension.loadCountryReligiousFreedomGraph
import com.telnoto.altum.extension.prepareForGraph
import com.telnoto.altum.extension.toPx
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment
import com.telnoto.altum.screen.companies.detail.CompaniesDetailResultState
import com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel
import com.telnoto.altum.screen.home.adapter.CompaniesAdapter
import com.telnoto.altum.view.AbortionGraphDrawable
import com.telnoto.altum.view.AbortionScaleDrawable
import com.telnoto.altum.view.HDIDrawable
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.altum.view.SpacingDecoration
import com.telnoto.altum.view.ThermometerDrawable
import com.telnoto.core.domain.data.countries.Country
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class CountriesDetailFragment : Hilt_CountriesDetailFragment(), CountriesDetailRouter {

    companion object {

        fun newInstance() = CountriesDetailFragment()
    }

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var alertController: AlertController

    @Inject
    lateinit var resultStateSaver: ResultStateSaver

    /**
     * The adapter belongs to the fragment, not the view, so it outlives view recreation. It is
     * detached from the list when the view goes and reattached in init.
     */
    private val companiesAdapter = CompaniesAdapter(::goToCompanyDetail)

    private val viewModel: CountriesDetailViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. Every method that reads it returns
     * early or does nothing when it is null, so late callbacks such as the map or observers touch
     * no view that has already been destroyed.
     */
    private var binding: CountriesDetailLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CountriesDetailLayoutBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the long-lived adapter release the old RecyclerView. It must
        // run before binding is cleared, because binding is the only path to the list.
        binding?.countriesDetailGeneralView?.companiesSampleView?.companiesSampleList?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs before subscribe so that listeners, the adapter and the graph views are set up
        // before any country is drawn into them.
        binding?.let { init(it) }
        subscribe(viewModel)
    }

    private fun init(layout: CountriesDetailLayoutBinding) {

        // The listener reports only later changes of selection; the tab selected at start is
        // handled by the country observer in subscribe, and reselection is ignored.
        layout.countriesDetailTabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val general = layout.countriesDetailGeneralView
        // This click goes straight to the companies section. Once a country is bound,
        // CountriesDetailGeneralViewBinding.bind replaces it with a click that first selects that
        // country as the filter.
        general.companiesSampleView.companiesSampleAllButton.onClick(::goToCompanies)
        general.companiesSampleView.companiesSampleList.apply {
            // The decoration is added once per inflated list; a recreated view brings a new
            // RecyclerView, so the spacing does not stack.
            addItemDecoration(SpacingDecoration(vertical = 8.toPx(), horizontal = 8.toPx()))
            adapter = companiesAdapter
        }

        general.hdiLabel.showInfoOnClick(
            alertController,
            R.string.countries_detail_hdi_info_title,
            R.string.countries_detail_hdi_info_content
        )
        general.giniLabel.showInfoOnClick(
            alertController,
            R.string.countries_detail_gini_info_title,
            R.string.countries_detail_gini_info_content
        )

        layout.countriesDetailAbortionView.apply {
            abortionLabel.showInfoOnClick(
                alertController,
                R.string.countries_detail_abortion_info_title,
                R.string.countries_detail_abortion_info_content
            )
            fertilityLabel.showInfoOnClick(
                alertController,
                R.string.countries_detail_fertility_info_title,
                R.string.countries_detail_fertility_info_content
            )
            birthrateLabel.showInfoOnClick(
                alertController,
                R.string.countries_detail_birthrate_info_title,
                R.string.countries_detail_birthrate_info_content
            )
            fertilityGraph.fertilityGraphContent.prepareForGraph()
        }

        layout.countriesDetailReligiousFreedomView.apply {
            religiousFreedomLabel.showInfoOnClick(
                alertController,
                R.string.countries_detail_religious_freedom_info_title,
                R.string.countries_detail_religious_freedom_info_content
            )
            religiousFreedomVandalism.showInfoOnClick(
                alertController,
                R.string.vandalism_info_label,
                R.string.vandalism_info_content
            )
            religiousFreedomViolence.showInfoOnClick(
                alertController,
                R.string.violence_info_label,
                R.string.violence_info_content
            )
            religiousFreedomProfanations.showInfoOnClick(
                alertController,
                R.string.profanations_info_label,
                R.string.profanations_info_content
            )
            religiousFreedomAttacks.showInfoOnClick(
                alertController,
                R.string.attacks_info_label,
                R.string.attacks_info_content
            )
            religiousFreedomDiscrimination.showInfoOnClick(
                alertController,
                R.string.discrimination_info_label,
                R.string.discrimination_info_content
            )
            religiousFreedomMurders.showInfoOnClick(
                alertController,
                R.string.murders_info_label,
                R.string.murders_info_content
            )
            religiousFreedomGraph.religiousGraphContent.prepareForGraph()
        }
    }

    private fun subscribe(viewModel: CountriesDetailViewModel) {
        // After drawing, the selected tab is shown again. The graph loads in showTab need
        // viewModel.country.value, so a tab that was opened before the country arrived only gets
        // its graph here. A position of -1 (no tab selected) is skipped.
        viewModel.country.observe(viewLifecycleOwner) { country ->
            drawCountry(country)
            binding?.countriesDetailTabContainer?.let { tabs ->
                tabs.selectedTabPosition
                    .takeIf { it != -1 }
                    ?.let(::showTab)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            alertController.showSnackBar(error)
            // With no country loaded there is nothing to show, so the screen closes. If a country
            // is already shown, for example when a later favorite update fails, only the snackbar
            // appears.
            if (viewModel.country.value == null) routerController.performBack()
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
     * Position 0 shows the general view, 1 the abortion view and 2 the religious freedom view; any
     * other value hides all three.
     */
    private fun showTab(position: Int) {
        val layout = binding ?: return

        layout.countriesDetailGeneralView.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        layout.countriesDetailAbortionView.root.visibility = if (position == 1) View.VISIBLE else View.GONE
        layout.countriesDetailReligiousFreedomView.root.visibility = if (position == 2) View.VISIBLE else View.GONE

        // Each graph is loaded only the first time its tab is shown
        val fertilityGraph = layout.countriesDetailAbortionView.fertilityGraph.fertilityGraphContent

        // A null url means this graph has not been loaded yet. If the country is still missing,
        // nothing loads and the country observer retries through showTab.
        if (position == 1 && fertilityGraph.url == null) {
            viewModel.country.value?.let { fertilityGraph.loadCountryFertilityGraph(it.id) }
        }

        val religiousGraph = layout.countriesDetailReligiousFreedomView.religiousFreedomGraph.religiousGraphContent
        if (position == 2 && religiousGraph.url == null) {
            viewModel.country.value?.let { religiousGraph.loadCountryReligiousFreedomGraph(it.id) }
        }
    }

    private fun drawCountry(country: Country) {
        val layout = binding ?: return

        toolbarController.setToolbarTitle(country.name)
        // The menu is set and subscribed again on every country emission. Each subscription
        // captures that emission's country, so the favorite toggle sends the opposite of the
        // isFavorite value currently shown.
        toolbarController.setToolbarMenu(if (country.isFavorite) R.menu.comparator_fav_on else R.menu.comparator_fav_off)
            .subscribe {
                when (it) {
                    R.id.comparator_menu -> goToCountriesComparator(country.id)
                    R.id.fav_menu -> viewModel.updateFavorite(!country.isFavorite)
                }

            }.toComposite()

        // getMapAsync delivers the map later. The map container is made visible through post, so
        // it appears on a later pass of the view's queue, after the camera has been moved to the
        // country's position and zoom.
        withMap { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(country.latitude, country.longitude), country.zoom.toFloat()))
            layout.countriesDetailGeneralView.mapContainer.apply {
                post { visibility = View.VISIBLE }
            }
        }

        layout.countriesDetailGeneralView.bind(country)
        layout.countriesDetailAbortionView.bind(country)
        layout.countriesDetailReligiousFreedomView.bind(country)
    }

    private fun CountriesDetailGeneralViewBinding.bind(country: Country) {
        // Navigation waits for selectCountryToFilter's result, so the companies section opens with
        // this country already selected as the filter.
        companiesSampleView.companiesSampleAllButton.onClick {
            viewModel.selectCountryToFilter(country)
                .subscribe { goToCompanies() }
                .toComposite()
        }

        flag.load(country.flag)
        continent.text = country.continent?.name.display()
        // A null population leaves the text empty.
        population.text = country.population?.formatPopulation(requireContext())
        country.hdi.draw(R.string.countries_detail_hdi_label, hdiLabel, hdi, hdiRanking)
        country.gini.draw(R.string.countries_detail_gini_label, giniLabel, gini, giniRanking)

        // The sample is hidden when companies is null or empty. The adapter still gets an empty
        // list in that case, so rows from an earlier country do not stay behind.
        companiesSampleView.root.visibility =
            if (country.companies.isNullOrEmpty()) View.GONE else View.VISIBLE
        companiesAdapter.setData(country.companies ?: emptyList(), false)

        // A null HDI makes drawHDIGraph hide the graph container.
        drawHDIGraph(country.hdi?.value?.toFloat())
    }

    private fun CountriesDetailAbortionViewBinding.bind(country: Country) {

        abortionScale.setImageDrawable(
            AbortionScaleDrawable(
                requireContext(),
                country.abortion.value
            )
        )
        country.natality.draw(R.string.countries_detail_birthrate_label, birthrateLabel, birthrate, birthrateRanking)
        country.fertility.draw(R.string.countries_detail_fertility_label, fertilityLabel, fertility, fertilityRanking)

        val abortion = country.abortion
        // One row per started block of four weeks, rounded up: 12 weeks gives 3 rows, 14 weeks
        // gives ceil(3.5) = 4, and no limitation gives 0.
        val rows = abortion.weekLimitation?.let { ceil(it / 4f).toInt() } ?: 0
        abortionGraph.setImageDrawable(AbortionGraphDrawable(requireContext(), rows))

        abortionLaw.text = abortion.law.display()
        // The click is set only when a link exists. The button is shown only for a non-null,
        // non-empty link, so an empty string still gets a listener but stays hidden.
        abortion.lawLink?.let { link ->
            abortionLawLink.onClick { routerController.openUrl(link) }
        }
        abortionLawLink.visibility = if (!abortion.lawLink.isNullOrEmpty()) View.VISIBLE else View.GONE
        abortionLawObservations.text = abortion.weekLimitationObservations.display()
        abortionCost.text = abortion.estimatedCost.display()
        abortion.estimatedCostLink?.let { link ->
            abortionCostLink.onClick { routerController.openUrl(link) }
        }
        abortionCostLink.visibility = if (!abortion.estimatedCostLink.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun CountriesDetailReligiousFreedomViewBinding.bind(country: Country) {

        religiousFreedomScale.setImageDrawable(
            ThermometerDrawable(
                requireContext(),
                country.religiousFreedom.value
            )
        )

        country.religiousFreedom.let {
            // Each category is highlighted when its count is above zero; a zero or negative count
            // keeps the normal tint.
            religiousFreedomVandalism.updateIcon(it.vandalism > 0)
            religiousFreedomViolence.updateIcon(it.violence > 0)
            religiousFreedomProfanations.updateIcon(it.profanations > 0)
            religiousFreedomAttacks.updateIcon(it.attacks > 0)
            religiousFreedomDiscrimination.updateIcon(it.discrimination > 0)
            religiousFreedomMurders.updateIcon(it.murders > 0)

            religiousFreedomLaw.text = it.law.display()

            // As with the abortion links, each link is shown only when it is non-null and
            // non-empty (lines below), and its click opens it through RouterController.
            it.lawLink?.let { link ->
                religiousFreedomLawLink.onClick { routerController.openUrl(link) }
            }
            it.report?.let { link ->
                religiousFreedomReportLink.onClick { routerController.openUrl(link) }
            }

            religiousFreedomLawLink.visibility = if (!it.lawLink.isNullOrEmpty()) View.VISIBLE else View.GONE
            religiousFreedomReportLink.visibility = if (!it.report.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tints every compound drawable of the TextView: R.color.celeste when highlight is true,
     * R.color.accent otherwise.
     */
    private fun TextView.updateIcon(highlight: Boolean) {

        TextViewCompat.setCompoundDrawableTintList(
            this, ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, if (highlight) {
                        R.color.celeste
                    } else {
                        R.color.accent
                    }
                )
            )
        )
    }

    private fun drawHDIGraph(value: Float?) {
        // Reads binding again instead of taking a layout, so a call made after the view is gone
        // does nothing. When value is null the graph is hidden and the old drawable is left in
        // place.
        binding?.countriesDetailGeneralView?.let { layout ->
            layout.hdiGraph.root.visibility = if (value != null) View.VISIBLE else View.GONE

            value?.let {
                layout.hdiGraph.hdiGraphContent.setImageDrawable(
                    HDIDrawable(
                        requireContext(),
                        it
                    )
                )
            }
        }
    }

    /**
     * If the map fragment is missing or is not a SupportMapFragment, the block never runs.
     * Otherwise it runs once the map is ready.
     */
    private fun withMap(block: ((GoogleMap) -> Unit)) {
        (childFragmentManager.findFragmentById(R.id.countries_map) as? SupportMapFragment)?.getMapAsync(block)
    }

    override fun goToCountriesComparator(id: String) {
        routerController.goToCountriesComparatorSelector(id)
    }

    override fun goToCompanies() {
        routerController.goToCompaniesSection()
    }

    /**
     * The company id is stored under CompaniesDetailViewModel's class in resultStateSaver because
     * newInstance takes no arguments. The detail screen is pushed onto the stack with a
     * translation animation, so back returns here.
     */
    override fun goToCompanyDetail(id: String) {
        resultStateSaver.save(CompaniesDetailViewModel::class, CompaniesDetailResultState(id))
        routerController.routeTo(
            CompaniesDetailFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }
}
