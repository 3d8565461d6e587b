// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model). The Maps SDK is a client of
// the Google Play services app, which Robolectric does not have (stubs/libraries, see README).
package com.google.android.gms.maps.model

import android.view.View
import com.google.android.gms.maps.GoogleMap

/**
 * A marker the map shows until it is removed.
 */
class Marker internal constructor(
    private val map: GoogleMap,
    val position: LatLng,
    val title: String?
) {

    /**
     * The info window view while it is shown, as the map's info window adapter made it.
     */
    var infoWindow: View? = null
        internal set

    val isInfoWindowShown: Boolean get() = infoWindow != null

    /**
     * What a tap on the marker does: opens its info window (closing any other).
     */
    fun showInfoWindow() = map.showInfoWindow(this)

    fun remove() = map.removeMarker(this)
}
