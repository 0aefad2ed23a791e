/*
 * Holds one shared instance whose createApi hands every call to
 * ApiManager.getAnnotationApiService; it keeps no state of its own.
 */
package com.torlanex.jlongg.network;

import com.jz.basic.network.ApiManager;

/**
 * The record-work module's access to the backend services.
 */
public class HttpFactory {
    private static final HttpFactory INSTANCE = new HttpFactory();

    public static HttpFactory get() {
        return INSTANCE;
    }

    public <T> T createApi(Class<T> service) {
        return ApiManager.getAnnotationApiService(service);
    }
}
