/*
 * Shows a flat list of help entries in a RecyclerView, where each entry is either a section header
 * or a titled item whose body is HTML. setData passes the backing list and the new list to
 * updateData. Each entry's isHeader flag picks the view type, the view type picks the layout and
 * holder, and each holder fills its own binding from the entry. ItemView defines value equality
 * over all three of its fields.
 */
package com.telnoto.altum.screen.help

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.HelpItemHeaderViewBinding
import com.telnoto.altum.databinding.HelpItemViewBinding
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.setHtml
import com.telnoto.altum.extension.updateData

class HelpAdapter : RecyclerView.Adapter<HelpAdapter.Holder>() {

    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder; any other
     * view type makes onCreateViewHolder throw IllegalArgumentException.
     */
    companion object {
        private const val headerViewType = 0
        private const val itemViewType = 1
    }

    private val items = mutableListOf<ItemView>()

    fun setData(data: List<ItemView>) {
        updateData(items, data)
    }

    override fun getItemCount(): Int =
        items.count()

    override fun getItemViewType(position: Int): Int =
        when (items[position].isHeader) {
            true -> headerViewType
            else -> itemViewType
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        when (viewType) {
            headerViewType ->
                HeaderHolder(parent.inflate(R.layout.help_item_header_view))
            itemViewType ->
                ItemHolder(parent.inflate(R.layout.help_item_view))
            else ->
                throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    abstract class Holder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(itemView: ItemView)
    }

    inner class ItemHolder(view: View) : Holder(view) {

        val binding = HelpItemViewBinding.bind(view)

        override fun bind(itemView: ItemView) {
            binding.run {
                helpItemTitle.text = itemView.title
                // Both branches set the content text, so a recycled view never keeps the body of
                // the entry it showed before; a null content shows a dash.
                itemView.content?.let {
                    helpItemContent.setHtml(it)
                } ?: run {
                    helpItemContent.text = "-"
                }
            }
        }
    }

    inner class HeaderHolder(view: View) : Holder(view) {

        val binding = HelpItemHeaderViewBinding.bind(view)

        override fun bind(itemView: ItemView) {
            binding.helpItemHeaderTitle.text = itemView.title
        }
    }

    class ItemView(
        val title: String,
        val content: String? = null,
        val isHeader: Boolean = false
    ) {
        /**
         * Agrees with equals, because equal entries give equal hashes; a null content contributes
         * 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int =
            title.hashCode() xor
                    content.hashCode() xor
                    isHeader.hashCode()

        /**
         * Two separately built entries with the same title, content and header flag compare equal,
         * instead of by identity.
         */
        override fun equals(other: Any?): Boolean =
            other != null &&
                    other is ItemView &&
                    title == other.title &&
                    content == other.content &&
                    isHeader == other.isHeader

    }
}
