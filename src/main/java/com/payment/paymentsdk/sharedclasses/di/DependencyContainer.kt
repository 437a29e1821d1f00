package com.payment.paymentsdk.sharedclasses.di

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DependencyContainer {

    // The gateway's address: a setting, pointed at the stand-in gateway by the tests and the start command
    var baseUrl = "https://payment-gateway.example/"

    /**
     * A getter, so each read builds a new Retrofit with baseUrl as it is at that moment.
     */
    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
