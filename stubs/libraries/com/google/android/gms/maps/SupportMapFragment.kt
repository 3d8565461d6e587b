// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps). The Maps SDK is a
// client of the Google Play services app, which Robolectric does not have, so this fragment shows an
// empty frame and hands out a map that draws nothing (stubs/libraries, see README).
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * A fragment holding one [GoogleMap] for each view it makes, ready once the fragment has its view.
 */
open class SupportMapFragment : Fragment() {

    private var map: GoogleMap? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = GoogleMap(view.context).also { map = it }
        waiting.forEach { deliver(it, ready) }
        waiting.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
    }

    /**
     * Calls [callback] with the map on the main thread, later: once the map is ready, in the order
     * asked.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready == null) waiting += callback else deliver(callback, ready)
    }

    private fun deliver(callback: OnMapReadyCallback, map: GoogleMap) {
        mainHandler.post { callback.onMapReady(map) }
    }
}
