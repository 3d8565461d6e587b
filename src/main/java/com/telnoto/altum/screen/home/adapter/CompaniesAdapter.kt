/*
 * Lists companies in a RecyclerView and, while another page exists, appends one extra pager row
 * after the last company. setData stores the hasNextPage flag and hands the backing list and new
 * data to updateData. Item count and view type both read that flag. Binding the pager row calls
 * onNextPage, and tapping a company row passes its id to onItemClick.
 */
package com.telnoto.altum.screen.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.CompaniesItemViewBinding
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.isCreationCompliant
import com.telnoto.altum.extension.isDignityCompliant
import com.telnoto.altum.extension.isFamilyCompliant
import com.telnoto.altum.extension.isLifeCompliant
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.companies.Company

class CompaniesAdapter(
    private val onItemClick: (String) -> Unit,
    private val onNextPage: () -> Unit = {},
) : RecyclerView.Adapter<CompaniesAdapter.Holder>() {

    // Common base so onBindViewHolder can dispatch on the concrete holder type.
    abstract class Holder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val itemViewType = 1
        private const val pagerViewType = 0
    }

    private val items = mutableListOf<Company>()
    private var isPaginationEnabled = false

    // The flag is set before updateData runs, so any count or view-type lookup made during that
    // call already includes or drops the pager row.
    fun setData(data: List<Company>, hasNextPage: Boolean) {
        isPaginationEnabled = hasNextPage
        updateData(
            currentList = items,
            newList = data,
            false
        )
    }

    override fun getItemCount() = items.size + (if (isPaginationEnabled) 1 else 0)

    // The pager row is the position just past the last company. With 20 companies and pagination
    // on, the count is 21 and only position 20 gets pagerViewType.
    override fun getItemViewType(position: Int) =
        if (isPaginationEnabled && position == items.size) pagerViewType else itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        pagerViewType -> PagerHolder(parent.inflate(R.layout.pager_list_item_view))
        itemViewType -> ItemHolder(parent.inflate(R.layout.companies_item_view))
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (holder) {
            is ItemHolder -> holder.bind(items[position])
            is PagerHolder -> holder.onBind()
        }
    }

    inner class ItemHolder(view: View) : Holder(view) {
        private val binding = CompaniesItemViewBinding.bind(view)

        /**
         * The click listener is reset on every bind because holders are recycled, and the lambda
         * must capture the current company's id.
         */
        fun bind(company: Company) {
            with(binding) {
                root.setOnClickListener { onItemClick(company.id) }
                companyItemTitle.text = company.name
                companyItemDignity.isSelected = company.isDignityCompliant()
                companyItemFamily.isSelected = company.isFamilyCompliant()
                companyItemLife.isSelected = company.isLifeCompliant()
                companyItemCreation.isSelected = company.isCreationCompliant()
            }
        }
    }

    inner class PagerHolder(view: View) : Holder(view) {
        // Showing the pager row requests the next page
        fun onBind() = onNextPage()
    }
}
