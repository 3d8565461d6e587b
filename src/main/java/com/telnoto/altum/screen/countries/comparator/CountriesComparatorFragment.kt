/*
 * Shows two countries side by side: a header with flags and names, paged HDI and
 * religious-distribution graphs, a fertility graph, abortion and birthrate figures, and
 * religious-freedom indicators. The view is inflated into a nullable binding, init wires the info
 * labels and pagers, and subscribe then observes the view model. Each countries emission goes
 * through drawCountries, which fills the header and hands both countries to the three bind
 * overloads. The graphs section has collapsed and expanded states, toggled by
 * switchGraphsVisibility; a back press collapses an expanded section before normal back handling
 * applies.
 */
package com.telnoto.altum.screen.countries.comparator

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CountriesComparatorAbortionViewBinding
import com.telnoto.altum.databinding.CountriesComparatorGraphsViewBinding
import com.telnoto.altum.databinding.CountriesComparatorLayoutBinding
import com.telnoto.altum.databinding.CountriesComparatorReligiousFreedomViewBinding
import com.telnoto.altum.databinding.HdiGraphViewBinding
import com.telnoto.altum.databinding.ReligiousGraphViewBinding
import com.telnoto.altum.extension.draw
import com.telnoto.altum.extension.display
import com.telnoto.altum.extension.loadCountryFertilityGraph
import com.telnoto.altum.extension.loadCountryReligiousFreedomGraph
import com.telnoto.altum.extension.prepareForGraph
import com.telnoto.altum.extension.configurePager
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.load
import com.telnoto.altum.screen.common.base.BaseFragment
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.view.AbortionGraphDrawable
import com.telnoto.altum.view.AbortionScaleDrawable
import com.telnoto.altum.view.HDIDrawable
import com.telnoto.altum.view.ThermometerDrawable
import com.telnoto.core.domain.data.countries.Country
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class CountriesComparatorFragment : Hilt_CountriesComparatorFragment() {

    companion object {
        /**
         * No arguments are set here, so which two countries appear is decided by
         * CountriesComparatorViewModel, not by this factory.
         */
        fun newInstance() = CountriesComparatorFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so a
     * callback that arrives after the view is gone does nothing.
     */
    private var binding: CountriesComparatorLayoutBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and a
     * new observer receives its latest values again.
     */
    private val viewModel: CountriesComparatorViewModel by viewModels()
    /**
     * Both adapters belong to the fragment and outlive its views, which is why onDestroyView
     * detaches them from their pagers; after setData each holds exactly two countries.
     */
    private val religiousDistributionAdapter = ReligiousDistributionAdapter()
    private val hdiAdapter = HDIAdapter()

    @Inject
    lateinit var alertController: AlertController

    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = CountriesComparatorLayoutBinding.inflate(inflater, container, false)
            .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views between onDestroyView and a new onCreateView, nor
        // do its adapters; every later access goes through binding?.
        binding?.countriesComparatorGraphsView?.run {
            religiousFreedomGraphContainer.adapter = null
            hdiGraphContainer.adapter = null
        }
        binding = null
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.setToolbarTitle(R.string.comparator_section_title)
        // binding was assigned in onCreateView, so init receives the freshly inflated layout.
        binding?.let(::init)

        // Subscribing after init means the pagers already have their adapters and the fertility
        // graph is prepared when drawCountries first runs.
        subscribe(viewModel)
    }

    private fun init(binding: CountriesComparatorLayoutBinding) {
        with(binding.countriesComparatorGraphsView) {
            // The button is visible only while the graphs are collapsed (see
            // switchGraphsVisibility), so a click here always expands them.
            expandGraphsButton.onClick {
                switchGraphsVisibility()
            }

            religiousFreedomGraphContainer.apply {
                configurePager()
                adapter = religiousDistributionAdapter
            }

            hdiGraphContainer.apply {
                configurePager()
                adapter = hdiAdapter
            }
        }

        with(binding.countriesComparatorAbortionView) {
            // Each label opens an info dialog through alertController; both country columns reuse
            // the same title and content resources.
            abortionLabel.showInfoOnClick(
                    R.string.countries_detail_abortion_info_title,
                    R.string.countries_detail_abortion_info_content
            )

            fertilityLabel1.showInfoOnClick(
                    R.string.countries_detail_fertility_info_title,
                    R.string.countries_detail_fertility_info_content
            )

            birthrateLabel1.showInfoOnClick(
                    R.string.countries_detail_birthrate_info_title,
                    R.string.countries_detail_birthrate_info_content
            )

            fertilityLabel2.showInfoOnClick(
                    R.string.countries_detail_fertility_info_title,
                    R.string.countries_detail_fertility_info_content
            )

            birthrateLabel2.showInfoOnClick(
                    R.string.countries_detail_birthrate_info_title,
                    R.string.countries_detail_birthrate_info_content
            )
        }

        with(binding.countriesComparatorReligiousFreedomView) {
            religiousFreedomLabel.showInfoOnClick(
                    R.string.countries_detail_religious_freedom_info_title,
                    R.string.countries_detail_religious_freedom_info_content
            )

            religiousFreedomVandalism1.showInfoOnClick(
                    R.string.vandalism_info_label,
                    R.string.vandalism_info_content
            )

            religiousFreedomViolence1.showInfoOnClick(
                    R.string.violence_info_label,
                    R.string.violence_info_content
            )

            religiousFreedomProfanations1.showInfoOnClick(
                    R.string.profanations_info_label,
                    R.string.profanations_info_content
            )

            religiousFreedomAttacks1.showInfoOnClick(
                    R.string.attacks_info_label,
                    R.string.attacks_info_content
            )

            religiousFreedomDiscrimination1.showInfoOnClick(
                    R.string.discrimination_info_label,
                    R.string.discrimination_info_content
            )

            religiousFreedomMurders1.showInfoOnClick(
                    R.string.murders_info_label,
                    R.string.murders_info_content
            )


            // The second country's column repeats the same six title/content pairs as the first.
            religiousFreedomVandalism2.showInfoOnClick(
                    R.string.vandalism_info_label,
                    R.string.vandalism_info_content
            )

            religiousFreedomViolence2.showInfoOnClick(
                    R.string.violence_info_label,
                    R.string.violence_info_content
            )

            religiousFreedomProfanations2.showInfoOnClick(
                    R.string.profanations_info_label,
                    R.string.profanations_info_content
            )

            religiousFreedomAttacks2.showInfoOnClick(
                    R.string.attacks_info_label,
                    R.string.attacks_info_content
            )

            religiousFreedomDiscrimination2.showInfoOnClick(
                    R.string.discrimination_info_label,
                    R.string.discrimination_info_content
            )

            religiousFreedomMurders2.showInfoOnClick(
                    R.string.murders_info_label,
                    R.string.murders_info_content
            )
        }

        // The fertility graph view is prepared once here; its content is loaded later, in bind,
        // when both country ids are known.
        binding.countriesComparatorGraphsView.fertilityGraph.fertilityGraphContent.prepareForGraph()
    }

    private fun subscribe(viewModel: CountriesComparatorViewModel) {
        // The emitted value is destructured into two countries, and each emission redraws the
        // entire comparison.
        viewModel.countries.observe(viewLifecycleOwner) { (country1, country2) ->
            drawCountries(country1, country2)
        }
        // Loading is shown or hidden on every emission, so the view model alone decides when the
        // indicator appears.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingController.showLoading()
            } else {
                loadingController.hideLoading()
            }
        }
        // Each error value is shown as a snackbar through the injected alertController.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            alertController.showSnackBar(error)
        }
    }

    /**
     * Trace: if the HDI pager is visible, all three graphs become hidden and the expand button
     * appears; if it is hidden, all three graphs appear and the button is hidden. Does nothing
     * when the view is gone.
     */
    fun switchGraphsVisibility() {
        binding?.run {
            countriesComparatorGraphsView.apply {
                // HDI graph visibility is used as the toggle state
                val isGraphVisible = hdiGraphContainer.isVisible
                hdiGraphContainer.run { isVisible = !isGraphVisible }
                fertilityGraph.root.isVisible = !isGraphVisible
                religiousFreedomGraphContainer.isVisible = !isGraphVisible
                expandGraphsButton.isVisible = isGraphVisible
            }
        }
    }

    /**
     * When the graphs are expanded, back collapses them and returns true to consume the press;
     * otherwise, or when there is no binding, the base class decides.
     */
    override fun onBackPressed(): Boolean = binding?.countriesComparatorGraphsView?.hdiGraphContainer?.run {
        if (isVisible) {
            switchGraphsVisibility()
            // Posted so the scroll to the top runs after the collapsed layout has been measured;
            // the binding is read again inside because the view may be destroyed by then.
            view?.post {
                binding?.root?.smoothScrollTo(0, 0)
            }
            true
        } else {
            super.onBackPressed()
        }
    } ?: super.onBackPressed()

    /**
     * The header is filled first, then each section is bound with the same country order, so
     * column 1 and page 1 are always country1.
     */
    private fun drawCountries(country1: Country, country2: Country) {
        binding?.run {
            countriesComparatorLegend1.load(country1.flag)
            countriesComparatorName1.text = country1.name
            countriesComparatorLegend2.load(country2.flag)
            countriesComparatorName2.text = country2.name
            // Setting the container visible here reveals the comparison only after its contents
            // have been filled in.
            countriesComparatorContainer.isVisible = true

            bind(countriesComparatorGraphsView, country1, country2)
            bind(countriesComparatorAbortionView, country1, country2)
            bind(countriesComparatorReligiousFreedomView, country1, country2)
        }
    }

    /**
     * The fertility graph takes both ids in one load, while each pager gets one page per country
     * through its adapter.
     */
    private fun bind(
            binding: CountriesComparatorGraphsViewBinding,
            country1: Country,
            country2: Country
    ) {
        binding.fertilityGraph.fertilityGraphContent.loadCountryFertilityGraph(country1.id, country2.id)
        hdiAdapter.setData(country1, country2)
        religiousDistributionAdapter.setData(country1, country2)
    }

    /**
     * Each draw call fills a label, a value view and a ranking view for one country; the abortion
     * graphs are sized from the week limit.
     */
    private fun bind(
            binding: CountriesComparatorAbortionViewBinding,
            country1: Country,
            country2: Country
    ) {
        binding.run {
            country1.natality.draw(R.string.countries_detail_birthrate_label, birthrateLabel1, birthrate1, birthrateRanking1)
            country2.natality.draw(R.string.countries_detail_birthrate_label, birthrateLabel2, birthrate2, birthrateRanking2)
            country1.fertility.draw(R.string.countries_detail_fertility_label, fertilityLabel1, fertility1, fertilityRanking1)
            country2.fertility.draw(R.string.countries_detail_fertility_label, fertilityLabel2, fertility2, fertilityRanking2)
            // The scale drawable is built from abortion.value and replaced on every redraw instead
            // of being updated in place.
            abortionScale1.setImageDrawable(AbortionScaleDrawable(requireContext(), country1.abortion.value))
            abortionScale2.setImageDrawable(AbortionScaleDrawable(requireContext(), country2.abortion.value))
            // Week limit shown in rows of four weeks
            val column1Rows = country1.abortion.weekLimitation?.let {
                // Example: a limit of 14 weeks gives 14 / 4 = 3.5, rounded up to 4 rows; 12 weeks
                // gives exactly 3; a null limit falls back to 0 rows.
                ceil(it / 4f).toInt()
            } ?: 0
            abortionGraph1.setImageDrawable(AbortionGraphDrawable(requireContext(), column1Rows))
            val column2Rows = country2.abortion.weekLimitation?.let {
                ceil(it / 4f).toInt()
            } ?: 0
            abortionGraph2.setImageDrawable(AbortionGraphDrawable(requireContext(), column2Rows))
        }
    }

    /**
     * Each country gets a thermometer built from its religious-freedom value, plus six category
     * icons tinted by whether that category was reported.
     */
    private fun bind(
            binding: CountriesComparatorReligiousFreedomViewBinding,
            country1: Country,
            country2: Country
    ) {
        binding.run {
            religiousFreedomScale1.setImageDrawable(ThermometerDrawable(requireContext(), country1.religiousFreedom.value))
            religiousFreedomScale2.setImageDrawable(ThermometerDrawable(requireContext(), country2.religiousFreedom.value))
            country1.religiousFreedom.run {
                // Any count above zero marks the category as a problem; zero or a negative count
                // leaves it in the neutral colour.
                religiousFreedomVandalism1.updateIcon(vandalism > 0)
                religiousFreedomViolence1.updateIcon(violence > 0)
                religiousFreedomProfanations1.updateIcon(profanations > 0)
                religiousFreedomAttacks1.updateIcon(attacks > 0)
                religiousFreedomDiscrimination1.updateIcon(discrimination > 0)
                religiousFreedomMurders1.updateIcon(murders > 0)
            }
            country2.religiousFreedom.run {
                religiousFreedomVandalism2.updateIcon(vandalism > 0)
                religiousFreedomViolence2.updateIcon(violence > 0)
                religiousFreedomProfanations2.updateIcon(profanations > 0)
                religiousFreedomAttacks2.updateIcon(attacks > 0)
                religiousFreedomDiscrimination2.updateIcon(discrimination > 0)
                religiousFreedomMurders2.updateIcon(murders > 0)
            }
        }
    }

    /**
     * celeste marks a problem and accent marks none; TextViewCompat applies the tint to the text
     * view's compound drawables.
     */
    private fun TextView.updateIcon(hasProblem: Boolean) {
        val color = if (hasProblem) R.color.celeste else R.color.accent
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, color)))
    }

    /**
     * Delegates to the three-argument showInfoOnClick with the injected alertController, so it may
     * only be called after injection, as it is from init.
     */
    private fun View.showInfoOnClick(
            @StringRes title: Int,
            @StringRes content: Int
    ) = showInfoOnClick(alertController, title, content)

    /**
     * Backs the HDI pager with one page per country; setData replaces both entries at once.
     */
    private class HDIAdapter : RecyclerView.Adapter<HDIAdapter.Holder>() {
        private val items = mutableListOf<Country>()

        fun setData(country1: Country, country2: Country) {
            items.clear()
            items.add(country1)
            items.add(country2)
            // A full refresh is used because both items are replaced together and no finer change
            // is tracked.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(parent.inflate(R.layout.hdi_graph_view))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        // The flag and title are switched on once, when the holder is created, so they stay
        // visible across every rebind.
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

            val binding = HdiGraphViewBinding.bind(view).apply {
                hdiGraphCountryFlag.isVisible = true
                hdiGraphCountryTitle.isVisible = true
            }

            fun bind(country: Country) {
                with(binding) {
                    hdiGraphCountryFlag.load(country.flag)
                    hdiGraphCountryTitle.text = country.name.display()
                    // hdi may be null, and the null value is passed through to HDIDrawable as is.
                    hdiGraphContent.setImageDrawable(HDIDrawable(itemView.context, country.hdi?.value))
                }
            }
        }
    }

    /**
     * Same two-item shape as HDIAdapter, but each page shows a country's religious-distribution
     * graph.
     */
    private class ReligiousDistributionAdapter :
            RecyclerView.Adapter<ReligiousDistributionAdapter.Holder>() {
        private val items = mutableListOf<Country>()

        fun setData(country1: Country, country2: Country) {
            items.clear()
            items.add(country1)
            items.add(country2)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(parent.inflate(R.layout.religious_graph_view))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

            val binding = ReligiousGraphViewBinding.bind(view).apply {
                // prepareForGraph runs once per holder, not on every bind, because recycled
                // holders keep their prepared graph view.
                religiousGraphContent.prepareForGraph()
                religiousGraphCountryFlag.isVisible = true
                religiousGraphCountryTitle.isVisible = true
            }

            fun bind(country: Country) {
                with(binding) {
                    religiousGraphCountryFlag.load(country.flag)
                    religiousGraphCountryTitle.text = country.name.display()
                    // The graph is loaded by country id and not from the Country object, so only
                    // the id decides what it shows.
                    religiousGraphContent.loadCountryReligiousFreedomGraph(country.id)
                }
            }
        }
    }
}
