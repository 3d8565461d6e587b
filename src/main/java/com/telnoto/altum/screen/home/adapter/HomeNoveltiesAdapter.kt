/*
 * Shows novelty cards with a title, a formatted date and an image. Each row carries a detail
 * button that passes the novelty id and an all button that calls onAllButtonClick. The adapter has
 * a single view type and no pager row, so the item count is exactly the list size.
 */
package com.telnoto.altum.screen.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.HomeNoveltiesItemViewBinding
import com.telnoto.altum.extension.formatDate
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.novelties.Novelty

class HomeNoveltiesAdapter(
    private val onDetailButtonClick: (String) -> Unit,
    private val onAllButtonClick: () -> Unit,
) : RecyclerView.Adapter<HomeNoveltiesAdapter.Holder>() {

    private val items = mutableListOf<Novelty>()

    fun setData(data: List<Novelty>) {
        updateData(
            currentList = items,
            newList = data
        )
    }

    override fun getItemCount() = items.size

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(parent.inflate(R.layout.home_novelties_item_view))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = HomeNoveltiesItemViewBinding.bind(view)

        fun bind(novelty: Novelty) {
            with(binding) {
                // Listeners are reset on every bind so recycled holders capture the current
                // novelty's id.
                homeNoveltyItemDetailButton.setOnClickListener { onDetailButtonClick(novelty.id) }
                homeNoveltyItemAllButton.setOnClickListener { onAllButtonClick() }
                homeNoveltyItemTitle.text = novelty.title
                homeNoveltyItemDate.text = novelty.date.formatDate()
                homeNoveltyItemImage.load(novelty.image)
            }
        }
    }
}
