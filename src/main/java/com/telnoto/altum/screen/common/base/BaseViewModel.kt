/*
 * Gives subclasses one composite to hold their Rx subscriptions, reached through two toComposite
 * forms.
 */
package com.telnoto.altum.screen.common.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscriptions added with toComposite are disposed when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun Disposable.toComposite() {
        disposables.add(this)
    }

    /**
     * Both forms compile to toComposite(Disposable) on the JVM, so this one is renamed to avoid a
     * clash.
     */
    @JvmName("addToComposite")
    protected fun toComposite(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
