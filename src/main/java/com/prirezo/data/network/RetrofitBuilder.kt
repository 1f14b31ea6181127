/*
 * Builds a Retrofit instance on demand. It sets up an OkHttp client with fixed timeouts, a 10 MB
 * disk cache and an ordered chain of header interceptors, some chosen by isSecondary and
 * isBooking. It adds a Gson converter whose catch-all factory turns values that fail to convert
 * into null, and takes its base URL from AppPref. Each build call creates a new client and Gson
 * and reads the flags and environment at that moment, so later changes affect only later builds.
 */
package com.prirezo.data.network

import android.content.Context
import app.config.environment.ApiEnvironment
import app.interceptor.AuthHeaderInterceptor
import app.interceptor.CaptchaBookingInterceptor
import app.interceptor.CountryHeaderInterceptor
import app.interceptor.GuestHeaderInterceptor
import app.interceptor.HeadersInterceptor
import app.interceptor.HostOverrideInterceptor
import app.interceptor.SessionHeaderInterceptor
import app.pref.AppPref
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Set isSecondary and isBooking before calling build; the flags are read only while
 * building.
 */
class RetrofitBuilder(
    private val headersInterceptor: HeadersInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val hostOverrideInterceptor: HostOverrideInterceptor,
    private val captchaBookingInterceptor: CaptchaBookingInterceptor,
    private val sessionHeaderInterceptor: SessionHeaderInterceptor,
    private val countryHeaderInterceptor: CountryHeaderInterceptor,
    private val guestHeaderInterceptor: GuestHeaderInterceptor,
    private val appPref: AppPref,
    private val context: Context
) {

    /**
     * When true, authHeaderInterceptor is added straight after headersInterceptor.
     */
    var isSecondary: Boolean = false
    /**
     * When true, captchaBookingInterceptor is added ahead of the session, country and guest header
     * interceptors.
     */
    var isBooking: Boolean = false

    /**
     * All three timeouts are passed with TimeUnit.SECONDS in build.
     */
    private val connectTimeout = 15L
    private val readTimeout = 120L
    private val writeTimeout = 30L
    private val extraInterceptors = ArrayList<Interceptor>()
    private val loggingEnabled = "prod" == "staging"
    private val typeAdapters = LinkedHashMap<Type, Any>()

    fun build(): Retrofit {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(connectTimeout, TimeUnit.SECONDS)
            readTimeout(readTimeout, TimeUnit.SECONDS)
            writeTimeout(writeTimeout, TimeUnit.SECONDS)

            // 10 MB response cache
            cache(Cache(context.cacheDir, 10485760L))

            for (interceptor in extraInterceptors) {
                addInterceptor(interceptor)
            }

            // This changes the injected instance itself, so anything else holding the same
            // headersInterceptor sees these version values too; they are set on every build,
            // before the interceptor is added.
            headersInterceptor.apply {
                serverVersion = "v4"
                sdkVersion = "5.1.8 (618)"
            }

            addInterceptor(headersInterceptor)
            // OkHttp runs application interceptors in the order they were added, so with both
            // flags true the chain is headers, auth, captcha, session, country, guest.
            if (isSecondary) {
                addInterceptor(authHeaderInterceptor)
            }

            if ("prod" != "prod") {
                addInterceptor(hostOverrideInterceptor)
            }

            if (isBooking) {
                addInterceptor(captchaBookingInterceptor)
            }

            addInterceptor(sessionHeaderInterceptor)
            addInterceptor(countryHeaderInterceptor)
            addInterceptor(guestHeaderInterceptor)

            if (loggingEnabled) {
                val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
                addInterceptor(httpLoggingInterceptor)

                // Enables Stetho
                addNetworkInterceptor(StethoInterceptor())
            }
        }

        val gsonBuilder = GsonBuilder()

        for ((key, adapter) in typeAdapters) {
            gsonBuilder.registerTypeAdapter(key, adapter)
        }
        // The factory is registered for every type, so nested fields are wrapped too. For
        // UrboxResponse, the body {"url": {"a": 1}} fails in the String adapter and parses to url
        // = null instead of failing the whole body.
        gsonBuilder.registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory())

        val gson = gsonBuilder.create()

        // This is read on each build, so a changed environment takes effect only for instances
        // built afterwards.
        val env: ApiEnvironment = appPref.getProductFlavor2()

        return Retrofit.Builder()
            .baseUrl(env.baseUrl)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
            // use, which keeps the wrapper from wrapping itself.
            val adapter = gson.getDelegateAdapter(this, type) as TypeAdapter<Any?>
            return object : TypeAdapter<Any?>() {
                // A value that fails to parse is skipped and read as null
                override fun read(reader: JsonReader): Any? {
                    // Reading the full value into a tree first leaves the reader past it even when
                    // conversion fails. Malformed JSON makes parseReader throw here, outside
                    // runCatching, so syntax errors still reach the caller.
                    val tree = JsonParser.parseReader(reader)
                    return runCatching {
                        adapter.fromJsonTree(tree)
                    }.apply {
                        // The whole value has already been read, and after a failure it comes
                        // back as null.
                        exceptionOrNull()?.apply { printStackTrace() }
                    }.getOrNull()
                }

                // Write errors are passed on to the caller.
                override fun write(writer: JsonWriter, value: Any?) {
                    // getOrThrow rethrows the caught exception unchanged, so writing behaves
                    // exactly as the delegate does.
                    runCatching {
                        adapter.write(writer, value)
                    }.getOrThrow()
                }
            } as TypeAdapter<T>
        }
    }
}
