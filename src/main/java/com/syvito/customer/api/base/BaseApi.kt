/*
 * Builds Retrofit service proxies for whatever interface type is given as the type argument, with
 * Gson JSON conversion and RxJava 2 return types. create points services at url and create2 points
 * them at url2. Both read the mutable base address at call time, so reassigning it affects only
 * services made afterwards. Each call builds its own client and Retrofit instance, and nothing is
 * shared between them.
 */
package com.syvito.customer.api.base

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object BaseApi {
    var url2: String = "https://api.shop.example/api/"

    /**
     * Retrofit rejects a base address that does not end in a slash, so keep the trailing slash
     * when reassigning either address.
     */
    var url: String = "https://stagingapi.shop.example/api/"
    var urlBackend: String = "https://staging.backend.shop.example/api/"


    const val socketUrl: String = "http://node.socket.example:3000"

    /**
     * Reified T lets the interface class be read at the call site, and T must be an interface, as
     * Retrofit.create requires.
     */
    inline fun <reified T> create(): T {

        // Lenient parsing accepts slightly malformed JSON.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val retrofit =
            Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .followRedirects(true)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        retrofit.responseBodyConverter<Error>(
            Error::class.java,
            arrayOf<Annotation>(CreateErrorAnnotation())
        )

        return retrofit.create(T::class.java) as T
    }

    inline fun <reified T> create2(): T {

        val gson = GsonBuilder()
            .setLenient()
            .create()

        val retrofit =
            Retrofit.Builder()
                .baseUrl(url2)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .followRedirects(true)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        retrofit.responseBodyConverter<Error>(
            Error::class.java,
            arrayOf<Annotation>(Create2ErrorAnnotation())
        )

        return retrofit.create(T::class.java) as T
    }

}
