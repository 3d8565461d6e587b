/*
 * Provides persistence singletons: the app's private SharedPreferences file and a
 * SessionPersistenceRepository built from the shared TransactionRequest and a
 * SessionPersistenceClient.
 */
package com.telnoto.altum.injection.client

import android.content.Context
import android.content.SharedPreferences

import com.telnoto.altum.client.persistence.SessionPersistenceClient
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.session.SessionPersistenceRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object PersistenceModule {

    /**
     * MODE_PRIVATE limits the file to this app, and being a singleton every injection point reads
     * and writes the same instance.
     */
    @Provides
    @Singleton
    fun sharedPreferences(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences("com.telnoto.altum.sharedPreferences",Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun sessionPersistenceRepository(transactionRequest: TransactionRequest, persistenceClient: SessionPersistenceClient): SessionPersistenceRepository {
        // Uses the singleton TransactionRequest from ClientModule.
        return SessionPersistenceRepository(transactionRequest,persistenceClient)
    }

}
