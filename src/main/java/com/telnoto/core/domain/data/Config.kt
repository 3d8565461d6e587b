/*
 * Config holds four Pillars: dignity, family, life and creation.
 */
package com.telnoto.core.domain.data

import com.telnoto.core.domain.data.companies.Pillar

interface Config {
    val dignity: Pillar
    val family: Pillar
    val life: Pillar
    val creation: Pillar
}
