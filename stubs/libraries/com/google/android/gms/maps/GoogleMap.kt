// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps). The Maps SDK is a client of the
// Google Play services app, which Robolectric does not have, so this map draws nothing: it keeps its
// markers, camera and listeners and calls them as a real map would (stubs/libraries, see README).
package com.google.android.gms.maps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The map a [SupportMapFragment] hands to its callbacks.
 */
class GoogleMap internal constructor(private val context: Context) {

    private val shownMarkers = mutableListOf<Marker>()

    private var cameraIdleListener: OnCameraIdleListener? = null
    private var infoWindowAdapter: InfoWindowAdapter? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null

    /**
     * The markers on the map, oldest first.
     */
    val markers: List<Marker> get() = shownMarkers.toList()

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    /**
     * The my-location layer. Turning it on needs a location permission, as on a device.
     */
    var isMyLocationEnabled: Boolean = false
        set(value) {
            if (value && !hasLocationPermission()) {
                throw SecurityException("my location needs ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION")
            }
            field = value
        }

    fun addMarker(options: MarkerOptions): Marker {
        val position = checkNotNull(options.position) { "a marker needs a position" }
        return Marker(this, position, options.title).also { shownMarkers += it }
    }

    /**
     * Moves the camera at once; the idle listener hears of it as the camera stops.
     */
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
        cameraIdleListener?.onCameraIdle()
    }

    /**
     * Nothing is drawn here, so the animation ends where it starts: as [moveCamera].
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    /**
     * What a tap on the shown info window of [marker] does. A window that is not shown cannot be
     * tapped.
     */
    fun performInfoWindowClick(marker: Marker) {
        if (marker.isInfoWindowShown) infoWindowClickListener?.onInfoWindowClick(marker)
    }

    internal fun showInfoWindow(marker: Marker) {
        if (marker !in shownMarkers) return
        shownMarkers.forEach { it.infoWindow = null }
        val adapter = infoWindowAdapter
        marker.infoWindow = adapter?.getInfoWindow(marker)
            ?: adapter?.getInfoContents(marker)
            ?: marker.title?.let { title -> TextView(context).apply { text = title } }
    }

    internal fun removeMarker(marker: Marker) {
        marker.infoWindow = null
        shownMarkers -= marker
    }

    private fun hasLocationPermission() =
        listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).any {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    /**
     * Makes the view of a marker's info window: [getInfoWindow] for the whole window, else
     * [getInfoContents] for what goes inside it.
     */
    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }
}
