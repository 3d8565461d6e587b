// Stand-in for Google Maps' CameraPosition (com.google.android.gms.maps.model). The Maps SDK is a
// client of the Google Play services app, which Robolectric does not have (stubs/libraries, see
// README).
package com.google.android.gms.maps.model

/**
 * Where a map's camera points and how close it is.
 */
data class CameraPosition(val target: LatLng, val zoom: Float)
