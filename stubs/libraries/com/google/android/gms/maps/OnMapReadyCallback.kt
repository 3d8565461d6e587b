// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps). The Maps SDK is a
// client of the Google Play services app, which Robolectric does not have (stubs/libraries, see
// README).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
