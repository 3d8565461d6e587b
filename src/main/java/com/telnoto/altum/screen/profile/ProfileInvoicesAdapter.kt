/*
 * Shows invoices in a RecyclerView, one row per invoice with its title, euro amount and date, plus
 * a download button that passes that row's invoice to the callback given to the constructor.
 * setData hands the new list and the backing list to updateData, and rows are then bound by
 * position from that backing list.
 */
package com.telnoto.altum.screen.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.InvoiceItemViewBinding
import com.telnoto.altum.extension.formatEuroAmount
import com.telnoto.altum.extension.formatDate
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.user.Invoice

class ProfileInvoicesAdapter(
    private val onDownloadInvoiceClick: (Invoice) -> Unit
) : RecyclerView.Adapter<ProfileInvoicesAdapter.Holder>() {

    private val items = mutableListOf<Invoice>()

    fun setData(data: List<Invoice>) {
        updateData(items, data)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(parent.inflate(R.layout.invoice_item_view))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: InvoiceItemViewBinding = InvoiceItemViewBinding.bind(view)

        fun bind(invoice: Invoice) = with(binding) {
            // The listener is set again on every bind, so a recycled holder reports the invoice it
            // shows now, not one it showed before.
            invoiceDownloadButton.setOnClickListener { onDownloadInvoiceClick(invoice) }
            invoiceTitle.text = invoice.title
            // Amount is stored in cents
            invoiceAmount.text = (invoice.amount / 100f).formatEuroAmount()
            invoiceDate.text = invoice.date.formatDate()
        }
    }
}
