package com.telnoto.altum.screen.common.lifecycle

import androidx.lifecycle.Lifecycle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface LifecycleController {
    /**
     * Every lifecycle event, the latest one replayed to new subscribers.
     */
    val rxLifecycle: BehaviorSubject<Lifecycle.Event>

    /**
     * Succeeds once the owner is started or resumed.
     */
    fun onAlive(): Single<Lifecycle.Event>
}
