/*
 * OkHttp interceptor that adds an Authorization header carrying the given token as a Bearer
 * credential to every request passing through the chain.
 */
package app.personalinfo

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BearerTokenInterceptor(val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest: Request = chain.request().newBuilder().addHeader("Authorization", "Bearer $token").build()
        return chain.proceed(newRequest)
    }
}
