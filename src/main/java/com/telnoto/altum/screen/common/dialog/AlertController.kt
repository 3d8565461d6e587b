/*
 * Contract for showing and dismissing dialog fragments and snack bars; showDialog returns an
 * Observable of DialogStateEvent values, and snack bars take an optional action label and
 * callback.
 */
package com.telnoto.altum.screen.common.dialog

import com.telnoto.altum.screen.common.base.BaseDialogFragment
import io.reactivex.rxjava3.core.Observable

interface AlertController {
    fun showDialog(fragment: BaseDialogFragment): Observable<DialogStateEvent>
    fun dismissAlertDialog(fragment: BaseDialogFragment)
    fun showSnackBar(title: CharSequence, actionLabel: Int? = null, actionCallback: (() -> Unit)? = null)
    fun showSnackBar(title: Int, actionLabel: Int? = null, actionCallback: (() -> Unit)? = null)
    fun hideSnackBar()
}
