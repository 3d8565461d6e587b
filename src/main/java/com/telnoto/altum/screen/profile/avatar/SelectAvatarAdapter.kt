/*
 * Shows a list of avatars between a fixed header row and a footer row, and tracks one chosen
 * avatar. setData builds the rows, and taps on an avatar row move the choice through
 * setItemSelected. Tapping the footer passes the current choice to onItemSelected.
 */
package com.telnoto.altum.screen.profile.avatar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.SelectAvatarItemViewBinding
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.load
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.user.Avatar

class SelectAvatarAdapter(
    private val onItemSelected: (Avatar) -> Unit
) : RecyclerView.Adapter<SelectAvatarAdapter.Holder>() {

    private val headerViewType = 0
    private val itemViewType = 1
    private val footerViewType = 2
    /**
     * Rows in display order: header at index 0, avatars from index 1, footer last.
     */
    private val items = mutableListOf<UIView>()
    /**
     * Kept across setData calls, so an existing choice is not reset by a reload.
     */
    private var selectedItem: Avatar? = null

    fun setData(data: List<Avatar>) {
        // Defaults to the first avatar; on an empty list it stays null. Example: data [A, B, C]
        // gives rows [Header, Item(A, true), Item(B, false), Item(C, false), Footer].
        if (selectedItem == null) selectedItem = data.firstOrNull()

        val newItems = mutableListOf<UIView>()
        newItems.add(UIView.HeaderView)
        data.forEach {
            newItems.add(UIView.ItemView(it, it == selectedItem))
        }
        newItems.add(UIView.FooterView)

        updateData(items, newItems)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIView.HeaderView -> headerViewType
            is UIView.FooterView -> footerViewType
            else -> itemViewType
        }
    }

    /**
     * getItemViewType only returns these three types, so the else branch throws only on an
     * unexpected type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        headerViewType -> HeaderHolder(parent.inflate(R.layout.select_avatar_header_view))
        itemViewType -> ItemHolder(parent.inflate(R.layout.select_avatar_item_view))
        footerViewType -> FooterHolder(parent.inflate(R.layout.select_avatar_footer_view))
        else -> throw IllegalStateException()
    }

    /**
     * Header and footer rows have no data to bind.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (holder is ItemHolder)
            holder.bind(items[position] as UIView.ItemView)
    }

    /**
     * Clears the flag on the old row and refreshes only that row, then records the new choice.
     * Example: with A at index 1 chosen, picking C clears index 1.
     */
    private fun setItemSelected(avatar: Avatar) {
        selectedItem?.let { selectedAvatar ->
            items.indexOfFirst { it is UIView.ItemView && it.avatar == selectedAvatar }.takeIf { it != -1 }?.let { oldAvatarIndex ->
                (items[oldAvatarIndex] as UIView.ItemView).selected = false
                notifyItemChanged(oldAvatarIndex)
            }
        }
        selectedItem = avatar
    }

    sealed class UIView {
        data class ItemView(val avatar: Avatar, var selected: Boolean) : UIView()
        object HeaderView : UIView()
        object FooterView : UIView()
    }

    abstract inner class Holder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderHolder(view: View) : Holder(view)

    inner class FooterHolder(view: View) : Holder(view) {
        init {
            itemView.setOnClickListener {
                // Does nothing while no avatar is chosen.
                selectedItem?.let { onItemSelected(it) }
            }
        }
    }

    inner class ItemHolder(view: View) : Holder(view) {
        val binding = SelectAvatarItemViewBinding.bind(view)

        init {
            binding.selectAvatarName.setOnClickListener {
                // A holder at NO_POSITION has no current row, so the tap is dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { selectedIndex ->
                    (items[selectedIndex] as? UIView.ItemView)?.takeIf { it.avatar != selectedItem }?.let {
                        setItemSelected(it.avatar)
                    }
                }
            }
            // Image taps reuse the name's click path and its checks.
            binding.selectAvatarImage.setOnClickListener {
                binding.selectAvatarName.performClick()
            }
        }

        fun bind(uiView: UIView.ItemView) {
            binding.selectAvatarImage.load(uiView.avatar.image, circleCrop = true)
            binding.selectAvatarName.text = uiView.avatar.name
            binding.selectAvatarName.isChecked = uiView.selected
        }
    }
}
