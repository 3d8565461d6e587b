/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and each
 * wrapped observer forwards a value only if it atomically clears that flag first.
 */
package com.telnoto.altum.screen.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class ConsumableLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // With several observers only the first to run gets the value; a re-subscribing
            // observer gets the cached value replayed, but it is dropped because the flag is
            // already cleared.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

}
