/*
 * Adds an X-Guest header to every request: "BBC_GUEST" while toggleBBC is on, otherwise an empty
 * value, so the header is sent either way.
 */
package app.interceptor

import app.pref.BookingPrefs

import okhttp3.Interceptor
import okhttp3.Response

class GuestHeaderInterceptor(private val guestMode: BookingPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val enabled = when {
            guestMode.toggleBBC -> "BBC_GUEST"
            else -> ""
        }
        val newRequest = originalRequest.newBuilder()
            .header(
                "X-Guest",
                enabled
            ).build()

        return chain.proceed(
            newRequest
        )
    }
}
