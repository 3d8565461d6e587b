// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps). The Maps SDK is a
// client of the Google Play services app, which Robolectric does not have (stubs/libraries, see
// README).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {

    /**
     * Centres the camera on [latLng], keeping the zoom.
     */
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)

    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
