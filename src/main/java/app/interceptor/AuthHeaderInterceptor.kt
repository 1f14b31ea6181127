/*
 * Adds an Authorization header, built from the stored session's token type and access token, to
 * each outgoing OkHttp request, and passes the request on unchanged when that value is blank.
 */
package app.interceptor

import app.pref.SessionPref

import okhttp3.Interceptor
import okhttp3.Response

/**
 * api interceptor push session into data http request
 * */
class AuthHeaderInterceptor constructor(private val authSession: SessionPref) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // Example: "Bearer" and "abc" give "Bearer abc"; because of the joining space, the result
        // is blank only when both parts are empty or whitespace.
        val authHeader = authSession.session.tokenType + " " + authSession.session.accessToken

        return when {
            authHeader.isBlank() -> chain.proceed(
                originalRequest
            )
            else -> {

                val newRequest = originalRequest.newBuilder()
                    .header("Authorization", authHeader)
                    .build()

                chain.proceed(newRequest)
            }
        }
    }
}
