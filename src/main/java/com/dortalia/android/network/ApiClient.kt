/*
 * Builds the ApiService used for all calls. provideApiClient first runs provideHttpClient, which
 * makes an OkHttp client with token, language, actions and logging interceptors. It then passes
 * that client to provideRetrofitInterface, which wraps it in Retrofit with lenient Gson and
 * RxJava2 adapters.
 */
package com.dortalia.android.network

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dortalia.android.utils.Prefs
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient {
    /**
     * The same number of seconds applies to the connect, read and write timeouts.
     */
    private val TIMEOUT_SECONDS = 90

    fun provideApiClient(context: Context): ApiService {
        return provideRetrofitInterface(provideHttpClient(context)).create(ApiService::class.java)
    }

    fun provideRetrofitInterface(httpClient: OkHttpClient): Retrofit {
        // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names.
        val gson: Gson = GsonBuilder().setLenient().create()
        // The base URL must end in "/" so relative endpoint paths resolve under api/v1/. Calls are
        // subscribed on the io scheduler. The system property "api.url" points the app at another
        // server, such as the replacement in stubs/ on this machine.
        return Retrofit.Builder().baseUrl(System.getProperty("api.url", "https://api.trails.example/api/v1/")).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(httpClient).build()
    }

    fun provideHttpClient(context: Context): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Only the first locale in the device configuration sets Accept-Language.
        val language = context.resources.configuration.locales.get(0).language

        val preference = Prefs.getInstance(context)
        // The token is read once, when the client is built. A client built while no token is
        // stored keeps sending "Bearer " with an empty token until a new client is made.
        val token: String = if (!TextUtils.isEmpty(preference.token)) preference.token!! else ""

        val headerInterceptor = HeaderInterceptor(token,language)
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Interceptors run in the order they are added: headers first, then the actions rewrite,
        // then logging. Logging is set to NONE, so it records nothing. The user passed to
        // ActionsInterceptor is also captured at build time.
        return OkHttpClient().newBuilder().connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS).readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS).writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS).addInterceptor(headerInterceptor).addInterceptor(ActionsInterceptor(preference.user)).addInterceptor(httpLoggingInterceptor).build()
    }

}
