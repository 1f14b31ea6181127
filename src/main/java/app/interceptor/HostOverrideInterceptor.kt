/*
 * Outside the prod flavor, rewrites each request's scheme, host and, when written out, port to
 * those of the flavor's configured base URL, keeping the path and query. An exception while
 * rebuilding falls back to the original request.
 */
package app.interceptor

import app.pref.AppPref
import com.prirezo.app.BuildConfig

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostOverrideInterceptor(private val configProvider: AppPref) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is null when the configured base URL does not parse, and requests then go out
        // unchanged.
        val host = configProvider.getProductFlavor2().baseUrl.toHttpUrlOrNull()
        val newBaseResult = kotlin.runCatching {
            // only non-production builds redirect requests to the configured host
            if (BuildConfig.FLAVOR != "prod" && host != null) {
                val request = chain.request()
                val builder = request.url.newBuilder()
                    .scheme(host.scheme)
                    .host(host.toUrl().toURI().host)
                // URI reports -1 when the base URL names no explicit port, so a port is set only
                // when one is written out.
                if (host.toUrl().toURI().port > 0) {
                    builder.port(host.toUrl().toURI().port)
                }
                request.newBuilder().url(builder.build()).build()
            } else {
                chain.request()
            }
        }
        return chain.proceed(newBaseResult.getOrDefault(chain.request()))
    }
}
