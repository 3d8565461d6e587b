package com.telnoto.altum.screen.common.state

import kotlin.reflect.KClass

interface ResultStateSaver {
    /**
     * Replaces any state already stored under key.
     */
    fun save(key: KClass<*>, state: ResultState)
}
