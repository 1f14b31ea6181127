/*
 * Converts any Throwable into an AppError with an ErrorCode. An AppError passes through unchanged,
 * except one debugInfo value that is rebuilt as a session timeout. Connection and timeout
 * exceptions map to network codes. For a Retrofit HttpException, the error body is parsed as an
 * ErrorResponse, and the HTTP status together with the server code selects the ErrorCode. Anything
 * else becomes UNKNOWN and carries the throwable's message.
 */
package app.error

import app.error3.AppException as AppError
import app.error3.ErrorCode
import com.prirezo.data.model.response.ErrorResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

object ErrorMapper {

    /** Same as [toAppError]. */
    fun toAppException(e: Throwable): AppError = toAppError(e)

    fun toAppError(e: Throwable): AppError {

        // An error that was mapped before is returned as it is, so mapping twice is harmless. The
        // one exception is debugInfo ERR_VERIFY_BOOKING_SESSION_FAIL, which becomes
        // SESSION_TIME_OUT and keeps its message and debugInfo.
        if (e is AppError) {
            return if (e.debugInfo == "ERR_VERIFY_BOOKING_SESSION_FAIL") AppError(
                ErrorCode.SESSION_TIME_OUT,
                e.message,
                e.debugInfo
            )
            else e
        }

        return when (e) {
            is UnknownHostException, is SSLException, is ConnectException -> {
                AppError(
                    ErrorCode.NETWORK_NO_CONNECTION,
                    e.message
                )
            }
            is SocketTimeoutException -> AppError(ErrorCode.NETWORK_TIMEOUT)
            is HttpException -> {
                // If the body is missing or isn't valid JSON, this is null, and every later
                // object1?.message or object1?.code is null as well.
                val object1: ErrorResponse? = runCatching<ErrorResponse?> {
                    Gson().fromJson(e.response()?.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)
                }.getOrNull()

                // For example, a 400 with server code ERR_SESSION_TIME_OUT yields
                // SESSION_TIME_OUT, while a 400 with code X yields NETWORK_BAD_REQUEST and keeps X
                // as the third argument.
                when (e.code()) {
                    400 -> {
                        // Session related codes are reported as a session timeout
                        when (object1?.code) {
                            "BOOKING_SESSION_IS_INVALID",
                            "ERR_VERIFY_BOOKING_SESSION_FAIL",
                            "ERR_PAYMENT_SESSION_NOT_FOUND",
                            "ERR_SESSION_TIME_OUT" -> AppError(
                                ErrorCode.SESSION_TIME_OUT,
                                object1?.message
                            )
                            else -> {
                                // Only this branch passes the server code on as the third
                                // argument.
                                AppError(
                                    ErrorCode.NETWORK_BAD_REQUEST,
                                    object1?.message,
                                    object1?.code
                                )
                            }
                        }
                    }
                    401 -> AppError(
                        ErrorCode.UNAUTHORIZED,
                        object1?.message
                    )
                    // A 503 becomes a specific code only for the two known server codes. Any other
                    // 503 falls back to UNKNOWN with the exception's own message, not the
                    // server's.
                    503 -> {
                        when (object1?.code) {
                            "ForceUpdateAppException" -> AppError(
                                ErrorCode.APP_FORCE_UPDATE,
                                object1?.message
                            )
                            "ERR_BAV_SYSTEM_MAINTENANCE" -> AppError(
                                ErrorCode.SERVER_MAINTENANCE,
                                object1?.message
                            )
                            else -> {
                                AppError(ErrorCode.UNKNOWN, e.message)
                            }
                        }
                    }
                    // Status codes 403, 404 and 500 all map to NETWORK_BAD_REQUEST with the server
                    // message.
                    403 -> AppError(ErrorCode.NETWORK_BAD_REQUEST, object1?.message)
                    404 -> AppError(ErrorCode.NETWORK_BAD_REQUEST, object1?.message)
                    500 -> AppError(ErrorCode.NETWORK_BAD_REQUEST, object1?.message)
                    // A gateway timeout is reported like a socket timeout, with no message.
                    504 -> AppError(ErrorCode.NETWORK_TIMEOUT, null)
                    else -> AppError(ErrorCode.UNKNOWN, e.message)
                }

            }

            else -> AppError(ErrorCode.UNKNOWN, e.message)

        }
    }
}
