// Stand-in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location).
// The fused location provider lives in the Google Play services app, which Robolectric does not
// have, so this client asks the platform LocationManager instead (stubs/libraries, see README).
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The newest last known location of any platform provider. Fails when there is none, or with
     * the SecurityException of a missing location permission.
     */
    val lastLocation: Task<Location>
        get() = try {
            locationManager.allProviders
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { Tasks.forResult(it) }
                ?: Tasks.forException(IllegalStateException("no last known location"))
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
}
