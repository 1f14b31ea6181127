/*
 * Wraps a suspending Retrofit call and turns its response, or any exception it throws, into a
 * NetworkResult. For a failed response, the error body is read as JSON for a "code" field and
 * then, if classes are given, decoded with Gson into the success type or the error type.
 */
package com.prirezo.app.api

import android.util.Log
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * abstract class BaseApiResponse
 */
abstract class BaseApiResponse {
    /**
     * Returns null instead of throwing when Gson cannot map the text, so the caller can go on to
     * try the next type.
     */
    private fun <T> convertJsonToClass(errorBody: String, class_: Class<T>): T? {
        return try {
            Gson().fromJson(errorBody, class_)
        } catch (ex: Exception) {
            Log.e("ApiResponse", "cannot cast $errorBody to $class_")
            null
        }
    }

    /**
     * Every failure message gets the "Api call failed " prefix.
     */
    private fun <T, E> error(message: String?, code: String? = null): NetworkResult<T, E> {
        return NetworkResult.Error("Api call failed $message", code)
    }

    /**
     * safeApiCall method
     */
    suspend fun <T, E> safeApiCall(
        cls: Class<T>? = null,
        clsE: Class<E>? = null,
        apiCall: suspend () -> Response<T>
    ): NetworkResult<T, E> {
        try {
            val result = apiCall()
            val successful = result.raw().isSuccessful
            val errorBody = result.errorBody()
            if (successful) {
                val responseBody = result.body()
                // A 2xx response with a null body still becomes an Error.
                if (responseBody != null) {
                    return NetworkResult.Success(responseBody,imessage = "OK_200")
                }
                return error(errorBody?.string())
            } else {
                val message: String? =
                    errorBody?.string() //Trying to get api invoke failed message

                if (message != null) {
                    // This throws on non-JSON text or on a missing "code" key, and the catch below
                    // turns that into an Error that carries the exception message.
                    val jsonObj = JSONObject(message)
                    val code = jsonObj.getString("code")

                    // A failed response can still return Success, with the body decoded as T here
                    // or as E below and the JSON code as its code. For example, a 400 with
                    // {"code":"E1"} and no classes gives Error("Api call failed
                    // {\"code\":\"E1\"}", "E1").
                    if (cls != null) {
                        val stringToResult = convertJsonToClass(message, cls)
                        if (stringToResult != null) {
                            return NetworkResult.Success(data = stringToResult,imessage = code)
                        }
                    }

                    if (clsE != null) {
                        val stringToErrorResult = convertJsonToClass(message, clsE)
                        if (stringToErrorResult != null) {
                            return NetworkResult.Success(dataE = stringToErrorResult,imessage = code)
                        }
                    }
                    return error(message,code)
                }
                return error(errorBody?.string())
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a failed call.
            throw e
        } catch (e: Exception) {
            Log.e("ApiResponse", e.toString())
            return error(e.message ?: e.toString())
        }
    }
    /** safeApiCall for callers that read no error-body type: E is Any. */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T, Any> =
        safeApiCall<T, Any>(null, null, apiCall)

    suspend fun <T> safeApiCall(cls: Class<T>?, apiCall: suspend () -> Response<T>): NetworkResult<T, Any> =
        safeApiCall<T, Any>(cls, null, apiCall)
}
