/*
 * Shows a help screen with two tabs, FAQs and glossary, backed by HelpViewModel, and sends search
 * box text to the view model. When the view model signals that data has loaded, the selected tab
 * is rebuilt: its entries are grouped by category title on a background dispatcher into header and
 * entry rows, then handed to one shared adapter. Selecting a tab clears the search, stops
 * scrolling and rebuilds the list for that tab. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through it nullably.
 */
package com.telnoto.altum.screen.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.telnoto.altum.R
import com.telnoto.altum.databinding.HelpLayoutBinding
import com.telnoto.altum.extension.hideKeyboard
import com.telnoto.altum.extension.toPx
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.view.SpacingDecoration
import com.telnoto.core.domain.data.help.Faq
import com.telnoto.core.domain.data.help.GlossaryTerm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    companion object {
        fun newInstance() = HelpFragment()
    }

    private var binding: HelpLayoutBinding? = null
    private val viewModel: HelpViewModel by viewModels()
    /**
     * Created once per fragment instance, so the same adapter is attached again if the view is
     * recreated.
     */
    private val helpListAdapter = HelpAdapter()

    @Inject lateinit var toolbarController: ToolbarController
    @Inject lateinit var loadingController: LoadingController
    @Inject lateinit var alertController: AlertController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HelpLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so later callbacks see null and skip view work.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.setToolbarTitle(R.string.help_section_title)

        binding?.let {
            it.helpSearchInput.configureSearchBox(::onSearchTextChanged, 100)

            it.helpList.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpacingDecoration(16.toPx(), 24.toPx()))
            }
            it.helpList.adapter = helpListAdapter

            it.helpTabsContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    it.helpSearchInput.hideKeyboard()
                    // The previous tab's search text is dropped before the new tab's list is
                    // drawn.
                    it.helpSearchInput.setText(null)
                    it.helpList.stopScroll()
                    refreshTab(tab.position)
                }
            })
        }

        subscribe(viewModel)
    }

    private fun subscribe(viewModel: HelpViewModel) {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) loadingController.showLoading() else loadingController.hideLoading()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            alertController.showSnackBar(it!!)
        }
        viewModel.onDataLoaded.observe(viewLifecycleOwner) {
            // selectedTabPosition is -1 when no tab is selected; takeIf turns that into null, so
            // -1 falls back to 0, the FAQs tab.
            val currentTabIndex = binding?.helpTabsContainer?.selectedTabPosition?.takeIf { it > -1 } ?: 0
            refreshTab(currentTabIndex)
        }
    }

    private fun refreshTab(position: Int) {
        // Jumps to the top so the new list does not open at the old scroll offset.
        binding?.helpList?.scrollToPosition(0)

        // Any position other than 0 or 1 leaves the list unchanged.
        when(position) {
            0 -> refreshFaqsTab()
            1 -> refreshGlossaryTab()
        }
    }

    private fun onSearchTextChanged(text: String) {
        viewModel.searchByText(text)
    }

    private fun refreshFaqsTab() {
        // The null check also guards viewLifecycleOwner, which is only valid while a view exists;
        // launching in its scope cancels the mapping when the view is destroyed.
        if (binding != null) {
            viewLifecycleOwner.lifecycleScope.launch  {
                // Nothing is loaded yet, so the adapter keeps whatever it showed before.
                val faqs = viewModel.faqs ?: return@launch
                val faqsViewData = mapFaqsToItemViews(faqs)
                helpListAdapter.setData(faqsViewData)
            }
        }
    }

    private fun refreshGlossaryTab() {
        if (binding != null) {
            viewLifecycleOwner.lifecycleScope.launch  {
                // Same rule as the FAQs tab: no glossary yet means no update.
                val glossary = viewModel.glossary ?: return@launch
                val glossaryViewData = mapGlossaryToItemViews(glossary)
                helpListAdapter.setData(glossaryViewData)
            }
        }
    }

    /**
     * Runs the grouping off the main thread; the result returns to the launching coroutine on the
     * main dispatcher, where setData is called.
     */
    private suspend fun mapFaqsToItemViews(faqs: List<Faq>) = withContext(Dispatchers.Default) {
        val items = mutableListOf<HelpAdapter.ItemView>()
        // groupBy keeps categories in first-seen order and entries in their original order, e.g.
        // A1, B1, A2 becomes header A, A1, A2, header B, B1.
        val faqsGroupByCategory = faqs.groupBy { it.category.title }

        faqsGroupByCategory.forEach { (category, faqs) ->
            items.add(HelpAdapter.ItemView(category, isHeader = true))

            val faqHelpAdapterItems = faqs.map {
                HelpAdapter.ItemView(title = it.title, content = it.content)
            }
            items.addAll(faqHelpAdapterItems)
        }
        items
    }

    /**
     * Same shape as the FAQ mapping: one header row per category title, followed by that
     * category's terms.
     */
    private suspend fun mapGlossaryToItemViews(glossary: List<GlossaryTerm>) = withContext(Dispatchers.Default) {
        val items = mutableListOf<HelpAdapter.ItemView>()
        val glossaryGroupByCategory = glossary.groupBy { it.category.title }

        glossaryGroupByCategory.forEach { (category, glossary) ->
            items.add(HelpAdapter.ItemView(category, isHeader = true))

            val glossaryHelpAdapterItems = glossary.map {
                HelpAdapter.ItemView(title = it.title, content = it.content)
            }
            items.addAll(glossaryHelpAdapterItems)
        }
        items
    }
}
