/*
 * Config implementation holding four PillarApp values, one each for dignity, family, life and
 * creation.
 */
package com.telnoto.altum.domain.data

import com.telnoto.altum.domain.data.companies.PillarApp
import com.telnoto.core.domain.data.Config

data class ConfigApp(
    override val dignity: PillarApp,
    override val family: PillarApp,
    override val life: PillarApp,
    override val creation: PillarApp
) : Config
