/*
 * Holds one Retrofit built with Gson bodies and RxJava 2 adapters. init must run before any
 * service is created, because retrofit starts null.
 */
package com.jz.basic.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the backend at the base address set by the application.
 */
public class ApiManager {
    private static Retrofit retrofit;

    public static synchronized void init(String baseUrl) {
        // A later init replaces the instance, and services created earlier keep the old base
        // address.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized <T> T getAnnotationApiService(Class<T> service) {
        return retrofit.create(service);
    }
}
