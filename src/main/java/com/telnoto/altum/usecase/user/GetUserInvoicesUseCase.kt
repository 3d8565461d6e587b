/*
 * Fetches the user's invoices through UserProvider as one Single, with no paging or filter. This
 * class forwards the provider's result without change.
 */
package com.telnoto.altum.usecase.user

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.domain.provider.UserProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserInvoicesUseCase @Inject constructor(
    private val userProvider: UserProvider
) : UseCase<Single<Transaction<List<Invoice>>>> {

    override fun bind(): Single<Transaction<List<Invoice>>> =
        userProvider.getInvoices()
}
