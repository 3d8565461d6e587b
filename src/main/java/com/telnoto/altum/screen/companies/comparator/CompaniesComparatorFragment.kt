/*
 * Shows two companies side by side: a header with each logo and name, a valuation panel with
 * compliance flags, breach counts and pillar states, and three horizontal pagers of graphs with
 * one page per company. onCreateView stores the binding, and onViewCreated wires the pagers to
 * adapters the fragment owns before it observes the view model. Each companies pair then fills the
 * header, the panel and all three adapters. Config attaches info dialogs to the pillar icons,
 * isLoading drives the loading overlay, and an error leaves the screen. The graph pagers expand
 * through a button and collapse on back press.
 */
package com.telnoto.altum.screen.companies.comparator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.BreachesGraphViewBinding
import com.telnoto.altum.databinding.CompaniesComparatorGraphsViewBinding
import com.telnoto.altum.databinding.CompaniesComparatorLayoutBinding
import com.telnoto.altum.databinding.CompaniesComparatorValuationViewBinding
import com.telnoto.altum.databinding.CompliantGraphViewBinding
import com.telnoto.altum.databinding.PillarBreachesGraphViewBinding
import com.telnoto.altum.extension.*
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.dialog.AlertDialogFragment
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.companies.Company
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

/**
 * Hilt fills the four controller fields before the view exists, so every method below may use
 * them.
 */
@AndroidEntryPoint
class CompaniesComparatorFragment : Hilt_CompaniesComparatorFragment() {

    companion object {
        /**
         * Takes no arguments; the companies shown come only from the view model's companies
         * LiveData.
         */
        fun newInstance() = CompaniesComparatorFragment()
    }

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var alertController: AlertController

    /**
     * Scoped to this fragment, so its LiveData values outlive view recreation and are redelivered
     * to the new view's observers.
     */
    private val viewModel: CompaniesComparatorViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a null check.
     */
    private var binding: CompaniesComparatorLayoutBinding? = null

    /**
     * The adapters live as long as the fragment, not the view, which is why onDestroyView detaches
     * them from the pagers.
     */
    private val pillarBreachesAdapter = PillarBreachesAdapter()
    /**
     * Every breaches page's title opens the same info dialog through this callback.
     */
    private val breachesSectorAdapter = BreachesSectorAdapter(this::showBreachesSectorInfo)
    private val compliantAdapter = CompliantAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container here, because the fragment manager adds the returned root
        // itself.
        return CompaniesComparatorLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view is not held, by the binding or by the fragment's adapters.
        // Every later access goes through binding? and does nothing after this point.
        binding?.companiesComparatorGraphsView?.run {
            pillarBreachesGraphsContainer.adapter = null
            breachesSectorGraphsContainer.adapter = null
            compliantGraphsContainer.adapter = null
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.setToolbarTitle(R.string.comparator_section_title)

        // binding was just set in onCreateView, so init runs on every view creation.
        binding?.let { init(it) }
        // Runs after init so the pagers already have adapters when the first companies value
        // arrives. Observers are tied to viewLifecycleOwner, so they stop with the view and
        // reattach on the next one.
        subscribe(viewModel)
    }

    // region INIT

    private fun init(binding: CompaniesComparatorLayoutBinding) {
        binding.companiesComparatorGraphsView.expandGraphsButton.onClick { switchGraphsVisibility() }

        // The three pagers get the same setup, and each is then given its own adapter.
        with(binding.companiesComparatorGraphsView.pillarBreachesGraphsContainer) {
            configurePager()
            adapter = pillarBreachesAdapter
        }
        with(binding.companiesComparatorGraphsView.breachesSectorGraphsContainer) {
            configurePager()
            adapter = breachesSectorAdapter
        }
        with(binding.companiesComparatorGraphsView.compliantGraphsContainer) {
            configurePager()
            adapter = compliantAdapter
        }
    }

    private fun subscribe(viewModel: CompaniesComparatorViewModel) {
        // The pair's first company fills every slot suffixed 1 and in each pager's first page; the
        // second fills slots suffixed 2 and the second page.
        viewModel.companies.observe(viewLifecycleOwner) { drawCompanies(it.first, it.second) }
        viewModel.config.observe(viewLifecycleOwner) { drawConfig(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { if (it) loadingController.showLoading() else loadingController.hideLoading() }
        // After the snackbar the screen is left through the router, so a failed load does not stay
        // on a half-filled comparator.
        viewModel.error.observe(viewLifecycleOwner) {
            alertController.showSnackBar(it)
            routerController.performBack()
        }
    }

    private fun drawConfig(config: Config) {
        // Only attaches click handlers, so it works whether config arrives before or after
        // companies.
        binding?.run {
            bind(companiesComparatorValuationView, config)
        }
    }

    private fun drawCompanies(company1: Company, company2: Company) {
        binding?.also { binding ->
            with(binding) {
                companiesComparatorLogo1.load(company1.logo)
                companiesComparatorName1.text = company1.name

                companiesComparatorLogo2.load(company2.logo)
                companiesComparatorName2.text = company2.name

                // The comparison container is made visible here, once the first pair of companies
                // has been drawn.
                companiesComparatorContainer.visibility = View.VISIBLE
            }

            bind(binding.companiesComparatorGraphsView, company1, company2)
            bind(binding.companiesComparatorValuationView, company1, company2)
        }
    }

    /**
     * Gives all three adapters the same two companies in the same order, so page 0 and page 1
     * match across the pagers.
     */
    private fun bind(binding: CompaniesComparatorGraphsViewBinding, company1: Company, company2: Company) {
        pillarBreachesAdapter.setData(company1, company2)
        breachesSectorAdapter.setData(company1, company2)
        compliantAdapter.setData(company1, company2)
    }

    private fun bind(binding: CompaniesComparatorValuationViewBinding, company1: Company, company2: Company) {
        with(binding) {
            // isSelected carries the compliance state; the label text comes from the indicators'
            // own string resource.
            compliant1.isSelected = company1.indicators.isCompliant()
            compliantLabel1.setText(company1.indicators.compliantLabel)

            compliant2.isSelected = company2.indicators.isCompliant()
            compliantLabel2.setText(company2.indicators.compliantLabel)

            // Capped so at most three digits are shown: 1234 breaches display as "999". The pillar
            // graph pages show the uncapped total.
            breachesCount1.text = min(company1.totalBreaches, 999).toString()
            breachesCount2.text = min(company2.totalBreaches, 999).toString()

            pillarDignity1.isSelected = company1.isDignityCompliant()
            pillarFamily1.isSelected = company1.isFamilyCompliant()
            pillarLife1.isSelected = company1.isLifeCompliant()
            pillarCreation1.isSelected = company1.isCreationCompliant()

            pillarDignity2.isSelected = company2.isDignityCompliant()
            pillarFamily2.isSelected = company2.isFamilyCompliant()
            pillarLife2.isSelected = company2.isLifeCompliant()
            pillarCreation2.isSelected = company2.isCreationCompliant()
        }
    }

    /**
     * A pillar with a null description gets no info click on either company's icon. When it has
     * one, both icons share the same title and text.
     */
    private fun bind(binding: CompaniesComparatorValuationViewBinding, config: Config) {
        config.dignity.description?.also { pillarDescription ->
            binding.pillarDignity1.showInfoOnClick(config.dignity.name, pillarDescription)
            binding.pillarDignity2.showInfoOnClick(config.dignity.name, pillarDescription)
        }

        config.family.description?.also { pillarDescription ->
            binding.pillarFamily1.showInfoOnClick(config.family.name, pillarDescription)
            binding.pillarFamily2.showInfoOnClick(config.family.name, pillarDescription)
        }

        config.life.description?.also { pillarDescription ->
            binding.pillarLife1.showInfoOnClick(config.life.name, pillarDescription)
            binding.pillarLife2.showInfoOnClick(config.life.name, pillarDescription)
        }

        config.creation.description?.also { pillarDescription ->
            binding.pillarCreation1.showInfoOnClick(config.creation.name, pillarDescription)
            binding.pillarCreation2.showInfoOnClick(config.creation.name, pillarDescription)
        }
    }

    /**
     * Supplies alertController so the calls in bind(config) need only a title and text.
     */
    private fun View.showInfoOnClick(title: String, content: String) {
        showInfoOnClick(alertController, title, content)
    }

    // endregion

    // region INTERACTION

    private fun switchGraphsVisibility() {
        // The pillar pager's visibility stands for the state of all three, and the expand button
        // is shown exactly when the graphs are hidden. For example, with the graphs hidden
        // currentState is false, so all three pagers appear and the button hides.
        binding?.companiesComparatorGraphsView?.let { binding ->
            val currentState = binding.pillarBreachesGraphsContainer.isVisible
            binding.pillarBreachesGraphsContainer.isVisible = !currentState
            binding.breachesSectorGraphsContainer.isVisible = !currentState
            binding.compliantGraphsContainer.isVisible = !currentState

            binding.expandGraphsButton.isVisible = currentState
        }
    }

    private fun showBreachesSectorInfo() {
        // A fixed info dialog, reached from the title of any breaches graph page.
        alertController.showDialog(AlertDialogFragment.liteInfo(R.string.countries_detail_breaches_info_title, R.string.countries_detail_breaches_info_content, true)).subscribe()
    }

    /**
     * While the graphs are expanded, back collapses them and scrolls to the top, returning true so
     * the screen is not left. Otherwise the default handling applies.
     */
    override fun onBackPressed(): Boolean {
        binding?.companiesComparatorGraphsView?.run {
            if (pillarBreachesGraphsContainer?.isVisible == true) {
                switchGraphsVisibility()
                // Posted so the scroll runs after the collapse is laid out. binding is read again
                // inside the post, so nothing happens if the view was destroyed in between.
                view?.post { binding?.root?.smoothScrollTo(0, 0) }

                return true
            }
        }

        return super.onBackPressed()
    }

    // endregion

    // region ADAPTER

    private class PillarBreachesAdapter : RecyclerView.Adapter<PillarBreachesAdapter.Holder>() {
        /**
         * Holds exactly two companies once setData has run, and none before.
         */
        private val items = mutableListOf<Company>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(company1: Company, company2: Company) {
            items.clear()
            items.add(company1)
            items.add(company2)

            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(parent.inflate(R.layout.pillar_breaches_graph_view))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Done once per holder at creation, so every page carries its company's logo and
             * title.
             */
            val binding = PillarBreachesGraphViewBinding.bind(view).apply {

                pillarGraphCompanyLogo.visibility = View.VISIBLE
                pillarGraphCompanyTitle.visibility = View.VISIBLE
            }

            fun bind(company: Company) {

                binding.pillarGraphCompanyLogo.load(company.logo)
                binding.pillarGraphCompanyTitle.text = company.name.display()
                // The full total, unlike the capped count in the valuation panel.
                binding.pillarBreachesCount.text = company.totalBreaches.toString()
                binding.pillarDignitySection.isSelected = company.isDignityCompliant()
                binding.pillarFamilySection.isSelected = company.isFamilyCompliant()
                binding.pillarLifeSection.isSelected = company.isLifeCompliant()
                binding.pillarCreationSection.isSelected = company.isCreationCompliant()
            }
        }
    }

    /**
     * onInfoClicked is the fragment's dialog callback, invoked from each holder's title click.
     */
    private class BreachesSectorAdapter(private val onInfoClicked: () -> Unit) : RecyclerView.Adapter<BreachesSectorAdapter.Holder>() {
        private val items = mutableListOf<Company>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(company1: Company, company2: Company) {
            items.clear()
            items.add(company1)
            items.add(company2)

            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(parent.inflate(R.layout.breaches_graph_view))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val binding = BreachesGraphViewBinding.bind(view).apply {
                // Prepared once when the holder is created, before any company's graph is loaded
                // into it.
                breachesGraphContent.prepareForGraph()

                breachesGraphCompanyLogo.visibility = View.VISIBLE
                breachesGraphCompanyTitle.visibility = View.VISIBLE

                // Set once per holder and not per bind, since the callback does not depend on the
                // company.
                breachesGraphTitle.setOnClickListener { onInfoClicked() }
            }

            fun bind(company: Company): Boolean {
                binding.breachesGraphCompanyLogo.load(company.logo)
                binding.breachesGraphCompanyTitle.text = company.name.display()

                // Draws this company's industry breaches graph into the prepared view and returns
                // that call's result.
                return binding.breachesGraphContent.loadIndustryBreachesGraph(company)
            }
        }
    }

    private class CompliantAdapter : RecyclerView.Adapter<CompliantAdapter.Holder>() {
        private val items = mutableListOf<Company>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(company1: Company, company2: Company) {
            items.clear()
            items.add(company1)
            items.add(company2)

            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(parent.inflate(R.layout.compliant_graph_view))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val binding = CompliantGraphViewBinding.bind(view).apply {

                // Prepared once per holder, before loadIndustryCompliantGraph is first called on
                // it.
                compliantGraphContent.prepareForGraph()

                compliantGraphCompanyLogo.visibility = View.VISIBLE
                compliantGraphCompanyTitle.visibility = View.VISIBLE
            }

            fun bind(company: Company): Boolean {
                binding.compliantGraphCompanyLogo.load(company.logo)
                binding.compliantGraphCompanyTitle.text = company.name.display()

                // Draws the company's industry compliance graph into the prepared view and returns
                // that call's result.
                return binding.compliantGraphContent.loadIndustryCompliantGraph(company)
            }
        }
    }

    // endregion
}
