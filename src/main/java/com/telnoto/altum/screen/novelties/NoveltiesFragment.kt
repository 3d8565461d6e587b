/*
 * Shows a searchable, filterable, paged list of novelties with pull-to-refresh and removable tag
 * chips, and routes to the filter and detail screens. The fragment binds the view model's filter,
 * novelties and isLoading LiveData to the layout. User input flows back as view model calls:
 * search text, tag taps, refresh swipes and reaching the end of the list. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through binding?.
 */
package com.telnoto.altum.screen.novelties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoto.altum.R
import com.telnoto.altum.databinding.NoveltiesLayoutBinding
import com.telnoto.altum.extension.drawTags
import com.telnoto.altum.extension.throttle
import com.telnoto.altum.screen.common.LoadingController
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.screen.common.ToolbarController
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailResultState
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterFragment
import com.telnoto.altum.view.RouteAnimation
import com.telnoto.altum.view.SpacingDecoration
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoveltiesFragment : Hilt_NoveltiesFragment(), NoveltiesRouter {
    /* Controllers */
    @Inject
    lateinit var loadingController: LoadingController

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var routerController: RouterController

    @Inject
    lateinit var resultStateSaver: ResultStateSaver

    /* View Bindings */
    private var binding: NoveltiesLayoutBinding? = null

    /* View Models */
    private val noveltiesViewModel: NoveltiesViewModel by viewModels()

    /**
     * Built once per fragment instance, so it outlives each view. The first argument receives the
     * tapped item's id, and the trailing lambda asks the view model for the next page.
     */
    private val noveltiesAdapter = NoveltiesAdapter(::goToNoveltyDetail) {
        noveltiesViewModel.loadMoreNovelties()
    }

    companion object {
        fun newInstance(): NoveltiesFragment = NoveltiesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NoveltiesLayoutBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the adapter and view model stay
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.noveltiesList.layoutManager = LinearLayoutManager(it.noveltiesList.context)
            it.noveltiesList.addItemDecoration(SpacingDecoration())
            it.noveltiesList.adapter = noveltiesAdapter

            it.noveltiesSearchInput.configureSearchBox(::onSearchTextChanged)
            it.noveltiesRefreshContainer.setOnRefreshListener { noveltiesViewModel.reloadNovelties() }
        }
        toolbarController.setToolbarTitle(R.string.novelties_section_title)
        subscribe(noveltiesViewModel)
    }

    private fun subscribe(noveltiesViewModel: NoveltiesViewModel) = with(noveltiesViewModel) {
        // Observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        filter.observe(viewLifecycleOwner) {
            binding?.noveltiesSearchInput?.apply {
                // Writes the filter's text only when the box is unfocused, so text arriving from
                // the view model never overwrites what the user is typing.
                if (!hasFocus()) {
                    setText(it.search)
                }
            }

            val filterIcon = if (it.isEnabled) {
                R.menu.filter_on
            } else {
                R.menu.filter_off
            }

            // The menu is rebuilt on every filter emission, showing the on or off icon from
            // isEnabled. Only the filter_menu id opens the filter screen.
            toolbarController.setToolbarMenu(filterIcon)
                .throttle()
                .subscribe {
                    if (it == R.id.filter_menu) {
                        goToFilter()
                    }
                }.toComposite()

            drawTags(it)
        }

        novelties.observe(viewLifecycleOwner) {
            noveltiesAdapter.setData(it.items, it.hasNextPage)
        }

        isLoading.observe(viewLifecycleOwner) {
            if (it) {
                loadingController.showLoading()
            } else {
                loadingController.hideLoading()
                // Clears the swipe spinner whenever loading ends, whether the load came from a
                // swipe, paging or a search.
                binding?.noveltiesRefreshContainer?.isRefreshing = false
            }
        }
    }

    private fun drawTags(noveltiesFilter: NoveltiesFilter) {
        binding?.let {
            it.noveltiesTagsContainer
                .drawTags(it.root, noveltiesFilter.tags, ::onTagClick)
        }
    }

    fun onSearchTextChanged(text: String) {
        // Searches only on more than three characters or on empty text. For example, "abc" is
        // ignored, "abcd" searches, and clearing the box sends "" to reset the search.
        if (text.length > 3 || text.isEmpty()) {
            noveltiesViewModel.searchByText(text)
        }
    }

    /**
     * Tapping a tag chip removes that tag from the current filter.
     */
    fun onTagClick(tag: String) {
        noveltiesViewModel.removeTag(tag)
    }

    override fun goToFilter() {
        routerController.routeTo(
            NoveltiesFilterFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }

    override fun goToNoveltyDetail(id: String) {
        // The id is saved under the detail view model's class before routing, so the detail screen
        // can read which novelty to load.
        resultStateSaver.save(
            NoveltiesDetailViewModel::class,
            NoveltiesDetailResultState(id)
        )

        routerController.routeTo(
            NoveltiesDetailFragment.newInstance(),
            stack = true,
            animation = RouteAnimation.Translation
        )
    }
}
