/*
 * Keeps one provider per class in a plain HashMap. A second register for a class replaces the
 * first, and an unregistered class returns null.
 */
package com.jz.scaffold.keel.service

/**
 * Hands out the service providers the application registers at start.
 */
object ServiceHelper {
    private val providers = HashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(service: Class<T>, provider: T) {
        providers[service] = provider
    }

    @JvmStatic
    fun <T> getServiceProvider(service: Class<T>): T? {
        return service.cast(providers[service])
    }
}
