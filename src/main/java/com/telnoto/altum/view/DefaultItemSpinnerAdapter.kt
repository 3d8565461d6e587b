package com.telnoto.altum.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Simple version of a ArrayAdapter that allows for a default choice. This will simply be the first
 * choice in the list, shown as a hint and not selectable.
 *
 * This class will also only use the simple_spinner_dropdown_item and the simple_spinner_item as
 * appropriate.
 *
 * @param <T> The type of the Objects in the SpinnerAdapter
 */
class DefaultItemSpinnerAdapter<T>(
    context: Context,
    values: List<T>,
    defaultValue: T? = null
) : ArrayAdapter<T>(context, android.R.layout.simple_spinner_item, android.R.id.text1, mutableListOf<T>().also { list ->
    values.forEach { value -> list.add(value) }
    /**
     * The default goes in at index 0, so position 0 is the hint and values start at position 1.
     */
    defaultValue?.let { list.add(0, it) }
}) {

    // The list is built once, so changing this later does not add or remove item 0. It only
    // changes how position 0 is enabled and shown.
    var defaultValue: T? = defaultValue

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    // Position 0 can't be picked while a default is set.
    override fun isEnabled(position: Int) = defaultValue == null || position > 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = super.getDropDownView(position, convertView, parent).checkHint(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = super.getView(position, convertView, parent).checkHint(position)

    private fun View.checkHint(position: Int) = also {
        if (defaultValue != null && position == 0) {
            findViewById<TextView>(android.R.id.text1).let {
                // super put the item's text here, so it is cleared and shown as a hint instead.
                it.text = ""
                it.hint = defaultValue.toString()
            }
        }
    }
}
