package com.telnoto.altum.screen.common.state

import kotlin.reflect.KClass

interface ResultStateLoader {
    /**
     * Gives null when nothing was saved under key.
     */
    fun load(key: KClass<*>): ResultState?
}
