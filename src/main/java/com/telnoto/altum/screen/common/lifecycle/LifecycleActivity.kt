/*
 * Turns the AndroidX lifecycle into an Rx stream and ties the activity's Rx subscriptions to it.
 * An observer registered at construction clears the shared disposables on ON_DESTROY, then pushes
 * every event into rxLifecycle. Subclasses use onAlive to wait until the screen is started or
 * resumed.
 */
package com.telnoto.altum.screen.common.lifecycle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class LifecycleActivity : AppCompatActivity(), LifecycleController,
    LifecycleDisposable {

    override lateinit var disposables: CompositeDisposable

    override val rxLifecycle: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY ->
                disposables.clear()
            else -> Unit
        }
        // Events are pushed after clearing, so subscribers still see ON_DESTROY. The
        // BehaviorSubject replays the latest event to anyone who subscribes later.
        rxLifecycle.onNext(event)
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The set is created before super.onCreate, so it exists when ON_CREATE is dispatched and
        // when subclass code subscribes.
        disposables = CompositeDisposable()
        super.onCreate(savedInstanceState)
    }

    // Emits the first ON_START or ON_RESUME event
    override fun onAlive(): Single<Lifecycle.Event> {
        // If the activity is already resumed, the cached ON_RESUME satisfies this at once. After
        // ON_PAUSE it waits for the next start. takeUntil completes the stream right after the
        // first match.
        return rxLifecycle
            .takeUntil(Predicate { it == Lifecycle.Event.ON_START || it == Lifecycle.Event.ON_RESUME })
            .filter { it == Lifecycle.Event.ON_START || it == Lifecycle.Event.ON_RESUME }
            .firstOrError()
    }
}
