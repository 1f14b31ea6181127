/*
 * Attaches language, device id, server version and SDK version headers to every outgoing request,
 * reading the first two from AppPref on each call.
 */
package app.interceptor

import app.pref.AppPref

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor constructor(private val deviceInfo: AppPref) : Interceptor {

    /**
     * Both fields can be set from outside and are read at intercept time, so a new value applies
     * to later requests; until then the header goes out empty.
     */
    var serverVersion: String = ""
    var sdkVersion: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val devId = deviceInfo.getDeviceId2()
        val language = deviceInfo.getLanguageCode2()

        return chain.proceed(
            originalRequest
                .newBuilder()
                .header("Accept-Language", language)
                .header("X-Client-Device-Id", devId)
                .header("X-Server-Version", serverVersion)
                .header("sdk-version", sdkVersion)
                .build()
        )
    }
}
