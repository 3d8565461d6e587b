package com.telnoto.altum.client.api

import com.squareup.moshi.Moshi

/**
 * Built by ClientModule with the REST client's Moshi and held by AltumApiClient, which sends
 * every call to the REST client; nothing calls this class.
 */
class MockApiClient(private val moshi: Moshi)
