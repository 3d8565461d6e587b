/*
 * Supplies app-wide singletons: the application Resources and one shared ResultStateStore, which
 * is also handed out under its ResultStateSaver and ResultStateLoader types.
 */
package com.telnoto.altum.injection

import android.content.Context
import android.content.res.Resources

import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.screen.common.state.ResultStateStore

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun resources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    @Singleton
    fun resultStateStore() : ResultStateStore = ResultStateStore()

    /**
     * Returns the singleton store itself rather than a new object, so state saved through
     * ResultStateSaver is readable through ResultStateLoader.
     */
    @Provides
    @Singleton
    fun resultStateSaver(resultStateStore: ResultStateStore) : ResultStateSaver = resultStateStore

    @Provides
    @Singleton
    fun resultStateLoader(resultStateStore: ResultStateStore) : ResultStateLoader = resultStateStore

}
