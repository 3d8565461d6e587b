package com.telnoto.altum.screen.common.base

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.telnoto.altum.extension.tagName
import com.telnoto.altum.screen.common.dialog.DialogStateEvent
import com.telnoto.altum.screen.common.lifecycle.LifecycleDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Shown as a dialog through show(), or routed into a container like any fragment, where it shows
 * no dialog.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment(), LifecycleDisposable {

    override var disposables = CompositeDisposable()

    private val eventsSubject = PublishSubject.create<DialogStateEvent>()

    fun show(fragmentManager: FragmentManager): BaseDialogFragment {
        show(fragmentManager, tagName())
        return this
    }

    /**
     * Only events emitted after subscribing arrive. The stream completes when the dialog is
     * dismissed.
     */
    fun events(): Observable<DialogStateEvent> = eventsSubject

    protected fun emitEvent(event: DialogStateEvent) {
        eventsSubject.onNext(event)
    }

    /**
     * Dismisses this dialog if fragmentManager holds it; otherwise does nothing.
     */
    fun clear(fragmentManager: FragmentManager) {
        if (fragmentManager.fragments.contains(this)) dismissAllowingStateLoss()
    }

    /**
     * Returning true consumes the back press; false lets the activity handle it.
     */
    open fun onBackPressed(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventsSubject.onComplete()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
