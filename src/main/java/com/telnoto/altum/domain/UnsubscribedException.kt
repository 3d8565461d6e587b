package com.telnoto.altum.domain

/**
 * Login succeeded, but the user's profile has no active subscription.
 */
class UnsubscribedException : Exception()
