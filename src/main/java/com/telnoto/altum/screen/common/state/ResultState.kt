package com.telnoto.altum.screen.common.state

/**
 * A value one screen leaves for the next, stored under the class of the receiving view model.
 */
interface ResultState
