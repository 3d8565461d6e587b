// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps). The Maps SDK is a client of
// the Google Play services app, which Robolectric does not have (stubs/libraries, see README).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * A camera move made by [CameraUpdateFactory]: a new target, and a new zoom or the current one.
 */
class CameraUpdate internal constructor(private val target: LatLng, private val zoom: Float?) {

    internal fun applyTo(position: CameraPosition) = CameraPosition(target, zoom ?: position.zoom)
}
