package com.telnoto.altum.screen.common.state

import kotlin.reflect.KClass

/**
 * Keeps the latest state saved under each key in memory. A load leaves the state in place, so a
 * view model created again for the same screen reads the same state.
 */
class ResultStateStore : ResultStateSaver, ResultStateLoader {

    private val states = mutableMapOf<KClass<*>, ResultState>()

    override fun save(key: KClass<*>, state: ResultState) {
        states[key] = state
    }

    override fun load(key: KClass<*>): ResultState? = states[key]
}
