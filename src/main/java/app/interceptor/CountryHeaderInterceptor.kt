/*
 * Stamps each outgoing OkHttp request with country and currency code headers read from
 * CurrencyPref, and passes the request through unchanged if either code is blank.
 */
package app.interceptor

import app.pref.CurrencyPref

import okhttp3.Interceptor
import okhttp3.Response

/**
 * api interceptor push country and currency codes into http request
 * */
class CountryHeaderInterceptor constructor(private val preferences: CurrencyPref): Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // A missing key falls back to "VN" and a stored "vn" is sent as "VN", but a stored empty
        // string stays empty and so skips both headers.
        val countryCode = preferences.sharedPreferences.getString("CountryCode", "VN")?.uppercase() ?: "VN"
        val currencyCode = preferences.currencyCode

        return when {
            countryCode.isBlank() || currencyCode.isBlank() -> chain.proceed(originalRequest)
            else -> {
                val newRequest = originalRequest.newBuilder()
                    .header("X-Country-Code", countryCode)
                    .header("X-Currency-Code", currencyCode)
                    .build()

                chain.proceed(newRequest)
            }
        }
    }
}
