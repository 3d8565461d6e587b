// Stand-in for Google Play services' LocationServices (com.google.android.gms.location). The fused
// location provider lives in the Google Play services app, which Robolectric does not have
// (stubs/libraries, see README).
package com.google.android.gms.location

import android.content.Context

object LocationServices {

    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
