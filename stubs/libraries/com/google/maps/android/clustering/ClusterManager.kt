// Stand-in for maps-utils' ClusterManager (com.google.maps.android.clustering). Clustering works on
// the Google Maps SDK, a client of the Google Play services app that Robolectric does not have, so
// this manager works on the stand-in GoogleMap and puts one marker per item on it, grouping nothing
// (stubs/libraries, see README).
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Keeps [T] items and shows them on [map] on each [cluster], and again each time the camera stops.
 * Its markers' info windows come from [markerCollection]'s adapter, and taps on them reach the item
 * listener.
 */
class ClusterManager<T : ClusterItem>(
    @Suppress("UNUSED_PARAMETER") context: Context?,
    private val map: GoogleMap
) : GoogleMap.OnCameraIdleListener {

    private val items = mutableListOf<T>()
    private val itemMarkers = mutableMapOf<Marker, T>()
    private var itemInfoWindowClickListener: OnClusterItemInfoWindowClickListener<T>? = null

    /**
     * The markers this manager puts on the map.
     */
    val markerCollection = MarkerCollection()

    init {
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker) = markerCollection.adapter?.getInfoWindow(marker)
            override fun getInfoContents(marker: Marker) = markerCollection.adapter?.getInfoContents(marker)
        })
        map.setOnInfoWindowClickListener { marker ->
            itemMarkers[marker]?.let { itemInfoWindowClickListener?.onClusterItemInfoWindowClick(it) }
        }
    }

    fun addItems(items: Collection<T>) {
        this.items += items
    }

    fun clearItems() {
        items.clear()
    }

    /**
     * Replaces the markers on the map with one for each item held now.
     */
    fun cluster() {
        itemMarkers.keys.forEach { it.remove() }
        itemMarkers.clear()
        items.forEach { item ->
            itemMarkers[map.addMarker(MarkerOptions().position(item.position).title(item.title))] = item
        }
    }

    override fun onCameraIdle() = cluster()

    fun setOnClusterItemInfoWindowClickListener(listener: OnClusterItemInfoWindowClickListener<T>?) {
        itemInfoWindowClickListener = listener
    }

    fun interface OnClusterItemInfoWindowClickListener<T : ClusterItem> {
        fun onClusterItemInfoWindowClick(item: T)
    }

    /**
     * Holds the info window adapter for the manager's markers.
     */
    class MarkerCollection internal constructor() {

        internal var adapter: GoogleMap.InfoWindowAdapter? = null
            private set

        fun setInfoWindowAdapter(adapter: GoogleMap.InfoWindowAdapter?) {
            this.adapter = adapter
        }
    }
}
