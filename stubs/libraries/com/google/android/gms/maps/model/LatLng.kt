// Stand-in for Google Maps' LatLng (com.google.android.gms.maps.model). The Maps SDK is a client of
// the Google Play services app, which Robolectric does not have, so the app's maps run on these
// plain classes here (stubs/libraries, see README).
package com.google.android.gms.maps.model

/**
 * A point on the map in degrees.
 */
data class LatLng(val latitude: Double, val longitude: Double)
