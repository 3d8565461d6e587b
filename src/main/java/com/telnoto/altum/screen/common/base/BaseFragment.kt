package com.telnoto.altum.screen.common.base

import androidx.fragment.app.Fragment
import com.telnoto.altum.screen.common.lifecycle.LifecycleDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Subscriptions added to disposables live until the fragment is destroyed, so one started from a
 * view outlasts that view while the fragment waits on the back stack.
 */
abstract class BaseFragment : Fragment(), LifecycleDisposable {

    override var disposables = CompositeDisposable()

    /**
     * Returning true consumes the back press; false lets the activity handle it.
     */
    open fun onBackPressed(): Boolean = false

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
