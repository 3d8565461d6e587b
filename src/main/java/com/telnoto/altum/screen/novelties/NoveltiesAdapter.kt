/*
 * Shows novelties in a RecyclerView and adds one extra footer row after the items while another
 * page exists. setData stores the pagination flag and passes the new list to updateData. Binding
 * the footer calls onNextPage, so scrolling to the end asks for more. Tapping an item reports its
 * id through onItemClick.
 */
package com.telnoto.altum.screen.novelties

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.NoveltiesItemViewBinding
import com.telnoto.altum.extension.formatDate
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.novelties.Novelty

class NoveltiesAdapter(
    private val onItemClick: (String) -> Unit,
    private val onNextPage: () -> Unit
) :
	RecyclerView.Adapter<NoveltiesAdapter.Holder>() {

	companion object {

		private const val pagerViewType = 0
		private const val itemViewType = 1
	}

	private val items = mutableListOf<Novelty>()
	private var isPaginationEnabled: Boolean = false

	fun setData(data: List<Novelty>, hasNextPage: Boolean) {
		isPaginationEnabled = hasNextPage
		updateData(items, data, false)
	}

	override fun getItemCount(): Int {
		// For example, 10 items with a next page give 11 rows: positions 0 to 9 are items and
		// position 10 is the footer.
		return items.size + (if (isPaginationEnabled) 1 else 0)
	}

	override fun getItemViewType(position: Int): Int {
		return when {
			// Only the position just past the last item is the footer, and only while pagination
			// is on. Every other position is an item row, which keeps items[position] in range.
			isPaginationEnabled && position == items.size -> pagerViewType
			else -> itemViewType
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		return when (viewType) {
			itemViewType -> ItemHolder(parent.inflate(R.layout.novelties_item_view))
			pagerViewType -> PagerHolder(parent.inflate(R.layout.pager_list_item_view))
			else -> throw IllegalArgumentException()
		}
	}

	override fun onBindViewHolder(holder: Holder, position: Int) {
		when (holder) {
			is ItemHolder -> holder.bind(items[position])
			is PagerHolder -> holder.onBind()
		}
	}

	abstract inner class Holder(view: View) : RecyclerView.ViewHolder(view)

	inner class ItemHolder(view: View) : Holder(view) {

		val binding = NoveltiesItemViewBinding.bind(view)

		fun bind(novelty: Novelty) {
			// The listener is set again on every bind, so a recycled view reports the id of the
			// novelty it was bound to last.
			binding.root.setOnClickListener {
				onItemClick(novelty.id)
			}
			binding.noveltyItemTitle.text = novelty.title
			binding.noveltyItemContent.text = novelty.intro
			binding.noveltyItemDate.text = novelty.date.formatDate()
			binding.noveltyItemImage.load(novelty.image, null, true)
		}
	}

	inner class PagerHolder(view: View) : Holder(view) {

		fun onBind() {
			// This runs each time the footer is bound, so the next-page request can repeat if the
			// footer is bound again before new data arrives.
			onNextPage()
		}
	}
}
