// Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model). The Maps SDK is a
// client of the Google Play services app, which Robolectric does not have (stubs/libraries, see
// README).
package com.google.android.gms.maps.model

/**
 * What a marker is made from: set with the chained calls, read when the map adds the marker.
 */
class MarkerOptions {

    internal var position: LatLng? = null
        private set

    internal var title: String? = null
        private set

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun title(title: String?): MarkerOptions = apply { this.title = title }
}
