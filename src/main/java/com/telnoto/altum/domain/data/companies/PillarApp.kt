/*
 * App-side Pillar with a required name and a nullable description.
 */
package com.telnoto.altum.domain.data.companies

import com.telnoto.core.domain.data.companies.Pillar

data class PillarApp(
    override val name: String,
    override val description: String?,
) : Pillar
