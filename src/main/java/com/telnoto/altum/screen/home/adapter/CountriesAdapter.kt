/*
 * Lists countries with a flag, a name and two indicator drawables, and appends one pager row after
 * the last country while another page exists. With hasNextPage true, the row at index items.size
 * is the pager, and binding it calls onNextPage. Each country row forwards its id to onItemClick
 * when tapped.
 */
package com.telnoto.altum.screen.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CountriesItemViewBinding
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.updateData
import com.telnoto.altum.view.AbortionScaleDrawable
import com.telnoto.altum.view.ThermometerDrawable
import com.telnoto.core.domain.data.countries.Country

class CountriesAdapter(
    private val onItemClick: (String) -> Unit,
    private val onNextPage: () -> Unit = {},
) : RecyclerView.Adapter<CountriesAdapter.Holder>() {

    abstract class Holder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val itemViewType = 1
        private const val pagerViewType = 0
    }

    private val items = mutableListOf<Country>()
    private var isPaginationEnabled = false

    // hasNextPage is stored before updateData is given the backing list, so the count read
    // afterwards is items.size plus one when it is true.
    fun setData(data: List<Country>, hasNextPage: Boolean) {
        isPaginationEnabled = hasNextPage
        updateData(
            currentList = items,
            newList = data,
            false
        )
    }

    override fun getItemCount() = items.size + (if (isPaginationEnabled) 1 else 0)

    override fun getItemViewType(position: Int) =
        if (isPaginationEnabled && position == items.size) pagerViewType else itemViewType

    // Any view type other than the two constants throws IllegalArgumentException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        pagerViewType -> PagerHolder(parent.inflate(R.layout.pager_list_item_view))
        itemViewType -> ItemHolder(parent.inflate(R.layout.countries_item_view))
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (holder) {
            is ItemHolder -> holder.bind(items[position])
            is PagerHolder -> holder.onBind()
        }
    }

    inner class ItemHolder(view: View) : Holder(view) {
        private val binding = CountriesItemViewBinding.bind(view)
        /**
         * Each holder creates its own drawable instances once, and bind only updates them, so a
         * recycled row keeps the same drawable objects.
         */
        private val thermometerDrawable = ThermometerDrawable(itemView.context, 0, true)
        private val scaleDrawable = AbortionScaleDrawable(itemView.context, 0)

        /**
         * The drawables are attached as the top compound drawables of the two text views, using
         * their intrinsic bounds.
         */
        init {
            binding.countryItemReligiousFreedom.setCompoundDrawablesWithIntrinsicBounds(
                null,
                thermometerDrawable,
                null,
                null
            )
            binding.countryItemAbortion.setCompoundDrawablesWithIntrinsicBounds(
                null,
                scaleDrawable,
                null,
                null
            )
        }

        fun bind(country: Country) {
            with(binding) {
                root.setOnClickListener { onItemClick(country.id) }
                countryItemFlag.load(country.flag)
                countryItemTitle.text = country.name
                // Only the values from religiousFreedom and abortion reach the drawables; the
                // drawables themselves are not replaced for each item.
                thermometerDrawable.setIndex(country.religiousFreedom.value)
                scaleDrawable.selected = country.abortion.value
            }
        }
    }

    inner class PagerHolder(view: View) : Holder(view) {
        // Showing the pager row requests the next page
        fun onBind() = onNextPage()
    }
}
