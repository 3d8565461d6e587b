package com.telnoto.altum.injection

import com.telnoto.altum.domain.LanguageProvider
import com.telnoto.altum.screen.common.state.ResultStateSaver
import com.telnoto.altum.usecase.session.ClearSessionUseCase
import com.telnoto.altum.usecase.session.GetSessionUseCase
import com.telnoto.altum.usecase.session.RefreshSessionUseCase

import dagger.hilt.EntryPoint

import okhttp3.OkHttpClient

/**
 * Singleton bindings for code that Hilt does not inject, read through EntryPoints from the
 * application context. The singleton component implements it, so each accessor returns that
 * component's instance.
 */
@EntryPoint
interface AppEntryPoint {

    val okHttpClient: OkHttpClient

    val resultStateSaver: ResultStateSaver

    val languageProvider: LanguageProvider

    fun getGetSessionUseCase(): GetSessionUseCase

    fun getClearSessionUseCase(): ClearSessionUseCase

    fun getRefreshSessionUseCase(): RefreshSessionUseCase

}
