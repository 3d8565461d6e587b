package com.telnoto.altum.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.telnoto.altum.databinding.ColorScaleSpinnerItemBinding

/**
 * Shows each entry as a plain block of its colour. A colour of 0 is transparent, so that entry
 * shows empty.
 */
class ColorScaleSpinnerAdapter(
    private val colors: List<Int>
) : BaseAdapter() {

    override fun getCount() = colors.size

    override fun getItem(position: Int) = colors[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ColorScaleSpinnerItemBinding.bind(it) }
            ?: ColorScaleSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.colorScaleSpinnerItem.setBackgroundColor(colors[position])
        return binding.root
    }
}
