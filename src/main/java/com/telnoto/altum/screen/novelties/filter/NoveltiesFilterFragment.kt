/*
 * Shows the novelties filter screen and hands the user's choices back to the view model. Once the
 * view exists, the list gets its adapter and the view model's filter is observed. Each emitted
 * filter is drawn into the adapter as categories and a date range. The adapter holds the checked
 * categories and dates while the user edits them. Confirming reads them out, passes them to the
 * view model and goes back.
 */
package com.telnoto.altum.screen.novelties.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoto.altum.databinding.NoveltiesFilterLayoutBinding
import com.telnoto.altum.extension.toPx
import com.telnoto.altum.screen.common.RouterController
import com.telnoto.altum.view.SpacingDecoration
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoveltiesFilterFragment : Hilt_NoveltiesFilterFragment() {
    /**
     * Nullable because it only exists between onCreateView and onDestroyView.
     */
    private var binding: NoveltiesFilterLayoutBinding? = null

    @Inject lateinit var routerController: RouterController
    private val noveltiesAdapter: NoveltiesFilterAdapter = NoveltiesFilterAdapter()
    private val viewModel: NoveltiesFilterViewModel by viewModels()

    companion object {
        fun newInstance(): NoveltiesFilterFragment {
            return NoveltiesFilterFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoveltiesFilterLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding and the adapter's hold on the list are
        // dropped here and the old view hierarchy is not kept alive.
        binding?.noveltiesList?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.noveltiesList?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingDecoration(0, 32.toPx()))
            adapter = noveltiesAdapter
        }
        binding?.noveltiesFilterConfirmButton?.onClick(::onConfirmButtonClick)

        subscribe(viewModel)
    }

    private fun onConfirmButtonClick() {
        // A date range is only applied when both ends are set
        val range = noveltiesAdapter.run {
            if (fromDate == null || toDate == null) null else fromDate!! to toDate!!
        }
        viewModel.updateFilter(noveltiesAdapter.checkedItems.toList(), range)

        // Leaves the screen as soon as the update has been requested, without waiting for any save
        // to finish.
        routerController.performBack()
    }

    private fun subscribe(viewModel: NoveltiesFilterViewModel) {
        // Tied to the view's lifecycle rather than the fragment's, so a recreated view registers a
        // fresh observer and receives the latest filter again.
        viewModel.filter.observe(viewLifecycleOwner) { drawFilter(it) }
    }

    internal fun drawFilter(filter: NoveltiesFilter) {
        // Replaces what the adapter shows with the given filter's categories and range.
        noveltiesAdapter.setData(filter.categories, filter.range)
    }
}
