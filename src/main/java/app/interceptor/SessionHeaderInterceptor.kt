/*
 * Adds X-Pnr-Code and X-Last-Name headers when both stored values are non-empty; otherwise, or if
 * reading the store throws, the request passes through unchanged.
 */
package app.interceptor

import app.pref.PnrPref
import okhttp3.Interceptor
import okhttp3.Response

class SessionHeaderInterceptor(
    private val sessionStore: PnrPref
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = kotlin.runCatching {
            val pnr = sessionStore.pnrCodePref
            val ln = sessionStore.lastNamePref
            if (pnr.isNotEmpty() && ln.isNotEmpty()) {
                // header replaces any existing value of the same name.
                chain.request().newBuilder()
                    .header("X-Pnr-Code", sessionStore.pnrCodePref)
                    .header("X-Last-Name", sessionStore.lastNamePref)
                    .build()
            } else {
                chain.request()
            }
        }.getOrElse { chain.request() }
        return chain.proceed(request)
    }
}
