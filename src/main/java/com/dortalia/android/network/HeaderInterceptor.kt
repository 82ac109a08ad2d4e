package com.dortalia.android.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the same headers to every request: the language and bearer token given at construction, a
 * user agent, the device type and no-cache. header() replaces any headers with the same name, and
 * the original method and body are kept.
 */
class HeaderInterceptor(private val token: String, private val language: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The user agent is read from the system property on each request, then the app label is
        // appended to it.
        val userAgent = System.getProperty("http.agent")
        val request = chain.request()
        val newRequest = request.newBuilder().header("Accept-Language", language).header("User-Agent", userAgent + " Android App 4.0.56 Build 214").header("device_type", "android").header("Cache-Control", "no-cache").header("Authorization", "Bearer " + token).method(request.method, request.body).build()
        return chain.proceed(newRequest)
    }

}
