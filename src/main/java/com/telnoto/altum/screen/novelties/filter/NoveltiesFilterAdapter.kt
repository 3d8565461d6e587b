/*
 * Backs a RecyclerView of novelties filter choices. Row 0 edits a from/to date range, and each
 * further row is a checkbox for one Category. setData seeds the checked ids from enabled
 * categories and the range from the given pair. The holders then change the public fields
 * checkedItems, fromDate and toDate directly. Date edits re-bind only the date row through
 * notifyItemChanged.
 */
package com.telnoto.altum.screen.novelties.filter

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.telnoto.altum.R
import com.telnoto.altum.databinding.NoveltiesFilterDatePickerItemViewBinding
import com.telnoto.altum.databinding.NoveltiesFilterItemViewBinding
import com.telnoto.altum.extension.attachDatePicker
import com.telnoto.altum.extension.endOfDay
import com.telnoto.altum.extension.formatDate
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.startOfDay
import com.telnoto.altum.extension.toCalendar
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.Category

import java.util.Date

class NoveltiesFilterAdapter : RecyclerView.Adapter<NoveltiesFilterAdapter.Holder>() {
    companion object {
        private const val dateViewType = 0
        private const val itemViewType = 1
    }

    /**
     * This list holds category rows only; adapter position p shows items[p - 1].
     */
    private val items = mutableListOf<Category>()

    /**
     * These are the ids of checked categories; as a set, duplicate ids collapse into one entry.
     */
    val checkedItems = mutableSetOf<String>()

    /**
     * Start of the chosen from day, or null when there is no lower bound.
     */
    var fromDate: Date? = null

    /**
     * End of the chosen to day; picker edits clear it whenever it would fall before fromDate.
     */
    var toDate: Date? = null

    fun setData(data: List<Category>, range: Pair<Date, Date>?) {
        // Clearing first stops categories from a previous setData call from staying checked.
        checkedItems.clear()
        checkedItems.apply {
            data.asSequence()
                .filter { it.enabled }
                .forEach { add(it.id) }
        }
        fromDate = range?.first
        toDate = range?.second
        updateData(items, data, false)
    }

    // the first row is the date range picker
    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        dateViewType -> DateHolder(parent.inflate(R.layout.novelties_filter_date_picker_item_view))
        itemViewType -> ItemHolder(parent.inflate(R.layout.novelties_filter_item_view))
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (holder) {
            is DateHolder -> holder.bind()
            is ItemHolder -> holder.bind(items[position - 1])
        }
    }

    override fun getItemViewType(position: Int) = if (position == 0) dateViewType else itemViewType

    abstract class Holder(view: View) : RecyclerView.ViewHolder(view)

    inner class DateHolder(view: View) : Holder(view) {
        val binding = NoveltiesFilterDatePickerItemViewBinding.bind(view)

        init {
            binding.noveltiesFilterItemDateFromInput.attachDatePicker {
                // The from day is normalized to its start, and an existing to date earlier than
                // that is dropped, so the range never ends before it starts.
                fromDate = it
                    .toCalendar()
                    .startOfDay()
                    .time
                    .also { date ->
                        if (toDate?.before(date) == true) {
                            toDate = null
                        }
                    }
                notifyItemChanged(bindingAdapterPosition)
            }
            binding.noveltiesFilterItemDateToInput.attachDatePicker {
                // The to day is normalized to its end and kept only if fromDate is set and
                // earlier. Picking the same day as from compares start-of-day with end-of-day, so
                // it is kept; any earlier day yields null.
                toDate = it
                    .toCalendar()
                    .endOfDay()
                    .time
                    .let { date ->
                        date.takeIf { fromDate?.before(date) == true }
                    }
                notifyItemChanged(bindingAdapterPosition)
            }
            // Clearing the start also clears the end, matching bind, which disables the to input
            // without a from date.
            binding.noveltiesFilterItemDateFromClearButton.setOnClickListener {
                fromDate = null
                toDate = null
                notifyItemChanged(bindingAdapterPosition)
            }
            binding.noveltiesFilterItemDateToClearButton.setOnClickListener {
                toDate = null
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        fun bind() = with(binding) {
            noveltiesFilterItemDateFromInput.setText(fromDate?.formatDate())
            noveltiesFilterItemDateToInput.isEnabled = fromDate != null
            noveltiesFilterItemDateFromClearButton.isInvisible = fromDate == null
            noveltiesFilterItemDateToInput.setText(toDate?.formatDate())
            noveltiesFilterItemDateToClearButton.isInvisible = toDate == null
        }
    }

    inner class ItemHolder(view: View) : Holder(view) {
        val binding = NoveltiesFilterItemViewBinding.bind(view)

        fun bind(category: Category) = with(binding.root) {
            // The listener is replaced before isChecked is set, so the programmatic check on a
            // recycled view updates this category's id rather than the one bound before; since
            // isChecked mirrors checkedItems, that update leaves the set unchanged.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedItems += category.id
                } else {
                    checkedItems -= category.id
                }
            }
            isChecked = checkedItems.contains(category.id)
            text = category.title
        }
    }
}
