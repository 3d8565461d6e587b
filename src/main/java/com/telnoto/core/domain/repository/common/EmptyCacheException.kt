package com.telnoto.core.domain.repository.common

/**
 * Nothing stored, or what is stored has expired.
 */
class EmptyCacheException : Exception()
