package com.telnoto.altum.client.api

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Must be added before the Moshi factory: an empty response body converts to null instead of
 * reaching Moshi, which would fail on it. Any other body goes to the next converter unchanged.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.source().exhausted()) null else delegate.convert(body)
        }
    }
}
