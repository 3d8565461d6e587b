package com.telnoto.altum.screen.common

import android.location.Location
import android.net.Uri
import com.telnoto.core.client.transaction.Transaction
import io.reactivex.rxjava3.core.Single

interface DeviceController {
    fun getCurrentLocation(): Single<Transaction<Location>>

    /**
     * Emits true only when every permission asked for is granted.
     */
    fun requestPermissions(vararg permissions: String): Single<Boolean>
    fun pickImage(): Single<Transaction<Uri>>
}
