/*
 * Outcome of an API call: Success holds the message "ok" with data or dataE and a code, Error
 * holds a message and a code, and Loading holds nothing.
 */
package com.prirezo.app.api

/**
 * @param message The error message.
 */
sealed class NetworkResult<T, E>(val message: String? = null, val data: T? = null, val dataE: E? = null,val code: String? = null) {
    class Success<T,E>(data: T?=null,dataE: E?=null,imessage: String?) : NetworkResult<T,E>("ok", data, dataE,imessage)
    class Error<T, E>(message: String?, resCode: String?) : NetworkResult<T,E>(message,code=resCode)

    class Loading<T, E>(): NetworkResult<T,E>()
}
