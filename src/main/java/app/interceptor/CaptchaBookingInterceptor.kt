/*
 * Rewrites outgoing OkHttp requests so they carry the stored booking session and, for Retrofit
 * methods annotated with CaptchaRequired, the stored captcha. intercept settles both conditions
 * first, then runs addBookingSession and passes its result to addCaptchaToBody, so a POST body can
 * gain both fields. Each helper returns its input request unchanged on any throwable, and
 * intercept falls back to the untouched original. Captcha id and answer are cleared from
 * captchaStore once put into a body, so they are attached at most once.
 */
package app.interceptor

import android.content.Context
import app.annotation.CaptchaRequired
import app.pref.BookingSessionPrefs
import app.pref.CaptchaPrefs
import app.ui.common.getAppVersionName
import app.util.encode
import okio.Buffer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Invocation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Interceptor, добавляющий captcha-данные и booking session в HTTP-запросы
 */
class CaptchaBookingInterceptor(
    private val context: Context,
    private val bookingStore: BookingSessionPrefs,
    private val captchaStore: CaptchaPrefs
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // Проверяем, есть ли bookingSessionId
        val hasSessionId = !bookingStore.bookingSessionIDSearch.isNullOrBlank()

        // Проверяем, нужен ли captcha
        val method = originalRequest.tag(Invocation::class.java)?.method()?.getAnnotation(
            CaptchaRequired::class.java
        )
        
        // The annotation comes from the Retrofit Invocation tag, so requests built outside
        // Retrofit never get a captcha. Both stored values must also be non-blank, which fails
        // after they have been cleared until new ones are stored.
        val needsCaptcha = method != null &&
            captchaStore.captchaId.isNotBlank() &&
            captchaStore.captchaAnswer.isNotBlank()

        // В случае ошибки отправляется оригинальный запрос
        val finalRequest = runCatching {
            // Добавляем booking_session если есть
            val requestWithSession = if (hasSessionId) {
                addBookingSession(originalRequest)
            } else {
                originalRequest
            }

            // Добавляем captcha если нужно
            if (needsCaptcha) {
                addCaptchaToBody(requestWithSession)
            } else {
                requestWithSession
            }
        }.getOrDefault(originalRequest)

        // proceed sits outside runCatching, so network and downstream failures still reach the
        // caller.
        return chain.proceed(finalRequest)
    }

    /**
     * Добавляет captcha данные в POST body
     */
    private fun addCaptchaToBody(request: Request): Request {
        return try {
            // Only POST receives the captcha; an annotated GET passes through and the stored
            // captcha values are left in place.
            when (request.method) {
                "POST" -> {
                    // A request with no body, or with a body that is neither empty nor a JSON
                    // object (a form or multipart body), is returned unchanged. An empty body is
                    // replaced by an object holding only the added fields.
                    val originalBodyJson = request.body?.let { body ->
                        val buffer = Buffer()
                        // The whole body is copied into memory here, and a new body is built from
                        // it below.
                        body.writeTo(buffer)
                        val bodyString = buffer.readUtf8()
                        buffer.close()
                        
                        try {
                            JSONObject(bodyString)
                        } catch (e: Throwable) {
                            if (bodyString.isNotBlank()) return request
                            JSONObject()
                        }
                    } ?: return request

                    val captchaValue = JSONObject()
                        .put("captcha_id", captchaStore.captchaId)
                        .put("captcha_answer", captchaStore.captchaAnswer)
                        .put("package_name", context.packageName)
                        .put("app_version", context.getAppVersionName())
                        .put("timestamp", getCurrentTimestamp())
                        .toString()
                        .encode()

                    // put replaces any captcha_value already in the body, while os is added only
                    // when absent, so a caller-supplied os is kept.
                    originalBodyJson.put("captcha_value", captchaValue)
                        .run { if (!has("os")) put("os", "ANDROID") else this }
                        .run {
                            // Очищаем captcha данные после добавления
                            captchaStore.captchaId = ""
                            // The values are cleared before the request is sent, so they are gone
                            // whether or not the call succeeds.
                            captchaStore.captchaAnswer = ""
                            // The rebuilt body is always typed as UTF-8 JSON, whatever media type
                            // the original body had.
                            toString().toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                        }
                        .run { request.newBuilder().post(this).build() }
                }

                else -> request
            }
        } catch (e: Throwable) {
            request
        }
    }

    /**
     * Добавляет booking session в body или query params
     */
    private fun addBookingSession(request: Request): Request {
        return try {
            when (request.method) {
                "POST" -> {
                    // Same parsing as in addCaptchaToBody: a non-blank body that is not a JSON
                    // object returns the request unchanged, and an empty body becomes an empty
                    // object.
                    val originalBodyJson = request.body?.let { body ->
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        val bodyString = buffer.readUtf8()
                        buffer.close()
                        
                        try {
                            JSONObject(bodyString)
                        } catch (e: Throwable) {
                            if (bodyString.isNotBlank()) return request
                            JSONObject()
                        }
                    } ?: return request

                    val bookingSessionValue = JSONObject()
                        .put("booking_session_id", bookingStore.bookingSessionIDSearch)
                        .put("package_name", context.packageName)
                        .put("app_version", context.getAppVersionName())
                        .put("timestamp", getCurrentTimestamp())
                        .toString()
                        .encode()

                    // When both helpers run, os is already set here, so addCaptchaToBody leaves it
                    // as it is.
                    originalBodyJson.put("booking_session_value", bookingSessionValue)
                        .run { if (!has("os")) put("os", "ANDROID") else this }
                        .run {
                            toString().toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                        }
                        .run { request.newBuilder().post(this).build() }
                }

                "GET" -> {
                    // addQueryParameter appends rather than replaces, so an existing
                    // bookingSessionId or os parameter is kept and a second copy is added; unlike
                    // the POST path, os is added unconditionally.
                    request.url.newBuilder()
                        .addQueryParameter(
                            "bookingSessionId",
                            bookingStore.bookingSessionIDSearch
                        )
                        .addQueryParameter("os", "ANDROID")
                        .build()
                        .run { request.newBuilder().url(this).build() }
                }

                else -> request
            }
        } catch (e: Throwable) {
            request
        }
    }

    companion object {
        /**
         * The format is day-month-year, then a 24-hour time. Digits are always ASCII, and
         * the time is in UTC.
         */
        fun getCurrentTimestamp(): String {
            val timestamp = System.currentTimeMillis()
            val date = Date(timestamp)

            // A new formatter is created on each call, so concurrent requests share no formatter
            // state.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)

            // Without this the formatter would use the device's default time zone.
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            return sdf.format(date)
        }
    }
}
