/*
 * Builds the home screen from the `home` value that `HomeViewModel` publishes, and observes the
 * model's loading and error values. It has four sections: novelties, surveys, companies and
 * countries. `onCreateView` inflates the binding, then `onViewCreated` shows the toolbar logo,
 * attaches the adapters through `init` and only then registers observers in `subscribe`. Taps on
 * items and on the "all" buttons come back through the `HomeRouter` methods, which call
 * `RouterController`. Each detail route first stores the chosen id in `ResultStateSaver`, keyed by
 * the detail view model's class, then pushes the detail fragment onto the back stack with a
 * translation animation.
 */
package com.telnoto.altum.screen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoto.altum.databinding.HomeLayoutBinding
import com.telnoto.altum.extension.configurePager
import com.telnoto.altum.extension.toPx
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment
import com.telnoto.altum.screen.companies.detail.CompaniesDetailResultState
import com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment
import com.telnoto.altum.screen.countries.detail.CountriesDetailResultState
import com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel
import com.telnoto.altum.screen.home.adapter.CompaniesAdapter
import com.telnoto.altum.screen.home.adapter.CountriesAdapter
import com.telnoto.altum.screen.home.adapter.HomeNoveltiesAdapter
import com.telnoto.altum.screen.home.adapter.HomeSurveysAdapter
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailResultState
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.altum.view.SpacingDecoration
import com.telnoto.core.domain.data.Home
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeRouter {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var resultStateSaver: ResultStateSaver

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var alertController: AlertController

    /**
     * The binding is set in `onCreateView` and cleared in `onDestroyView`, so any code reached
     * while no view exists sees null here.
     */
    private var binding: HomeLayoutBinding? = null

    /**
     * The adapters are fields created with the fragment, not with the view, so the same instances
     * are attached to fresh lists each time the view is recreated.
     */
    private val noveltiesAdapter = HomeNoveltiesAdapter(::goToNoveltyDetail, ::goToNovelties)

    /**
     * The lambda reads `viewModel` only when a vote happens, so the `by viewModels()` delegate
     * declared below is not touched while fields are being initialised.
     */
    private val surveysAdapter = HomeSurveysAdapter { viewModel.sendSurveyVote(it) }

    private val companiesAdapter = CompaniesAdapter(::goToCompanyDetail)

    private val countriesAdapter = CountriesAdapter(::goToCountryDetail)

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeLayoutBinding.inflate(inflater, container, false)
        // `binding` was assigned on the line above, so the non-null assertion holds at this point.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.showToolbarLogo()
        // `init` runs before `subscribe`, so every list has its adapter before any observer is
        // registered.
        binding?.let(::init)
        subscribe(viewModel)
    }

    private fun init(binding: HomeLayoutBinding) {
        // Init pagers
        binding.homeNoveltiesContainerView.homeNoveltiesList.apply {
            configurePager()
            adapter = noveltiesAdapter
        }
        binding.homeSurveysContainerView.homeSurveysList.apply {
            configurePager()
            // Unlike the novelties list, the surveys list gets a horizontal, non-reversed
            // `LinearLayoutManager` here, after `configurePager` has run.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = surveysAdapter
        }
        // Init recyclerview
        binding.homeCompaniesSampleView.apply {
            companiesSampleAllButton.onClick(::goToCompanies)
            companiesSampleList.apply {
                // Both spacing arguments are 8 converted through `toPx`, and the countries list
                // below uses the same values.
                addItemDecoration(SpacingDecoration(8.toPx(), 8.toPx()))
                adapter = companiesAdapter
            }
        }
        binding.homeCountriesSampleView.apply {
            countriesSampleAllButton.onClick(::goToCountries)
            countriesSampleList.apply {
                addItemDecoration(SpacingDecoration(8.toPx(), 8.toPx()))
                adapter = countriesAdapter
            }
        }
    }

    private fun subscribe(viewModel: HomeViewModel) {
        // All three observers use `viewLifecycleOwner`, so they stop with the view and match the
        // binding's lifetime.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) loadingController.showLoading() else loadingController.hideLoading()
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            alertController.showSnackBar(message)
        }
        viewModel.home.observe(viewLifecycleOwner) { home ->
            drawHome(home)
        }
    }

    /**
     * `binding?.run` skips the whole redraw when there is no view. Each section is hidden when its
     * list is empty while the others still show. For example, an empty `survey` list hides only
     * the surveys container, and every adapter still receives its list.
     */
    private fun drawHome(home: Home) = binding?.run {
        homeNoveltiesContainerView.root.isVisible = home.novelties.isNotEmpty()
        homeSurveysContainerView.root.isVisible = home.survey.isNotEmpty()
        homeCompaniesSampleView.root.isVisible = home.companies.isNotEmpty()
        homeCountriesSampleView.root.isVisible = home.countries.isNotEmpty()
        noveltiesAdapter.setData(home.novelties)
        surveysAdapter.setData(home.survey)
        companiesAdapter.setData(home.companies, false)
        countriesAdapter.setData(home.countries, false)
    }

    /**
     * Section routes carry no id, so nothing is saved to `ResultStateSaver` before routing.
     */
    override fun goToNovelties() {
        routerController.goToNoveltiesSection()
    }

    override fun goToCompanies() {
        routerController.goToCompaniesSection()
    }

    override fun goToCountries() {
        routerController.goToCountriesSection()
    }

    override fun goToNoveltyDetail(id: String) {
        // The id must be saved before `routeTo`, because it is stored under the detail view
        // model's class rather than passed to the fragment, which is built by `newInstance()` with
        // no arguments.
        resultStateSaver.save(NoveltiesDetailViewModel::class, NoveltiesDetailResultState(id))
        routerController.routeTo(NoveltiesDetailFragment.newInstance(), stack = true, animation = RouteAnimation.Translation)
    }

    override fun goToCompanyDetail(id: String) {
        resultStateSaver.save(CompaniesDetailViewModel::class, CompaniesDetailResultState(id))
        routerController.routeTo(CompaniesDetailFragment.newInstance(), stack = true, animation = RouteAnimation.Translation)
    }

    override fun goToCountryDetail(id: String) {
        resultStateSaver.save(CountriesDetailViewModel::class, CountriesDetailResultState(id))
        routerController.routeTo(CountriesDetailFragment.newInstance(), stack = true, animation = RouteAnimation.Translation)
    }
}
