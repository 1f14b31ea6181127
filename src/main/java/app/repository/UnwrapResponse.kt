package app.repository

import app.error3.AppException
import app.error3.ErrorCode
import com.prirezo.data.base.BaseResponse
import com.prirezo.data.base.BaseResponse2

/**
 * Returns the payload of an API envelope. An envelope without payload fails with the server's
 * message, so callers handle it like any other failed call.
 */
fun <T> unwrapResponse(response: BaseResponse<T>): T =
    response.data ?: throw AppException(ErrorCode.UNKNOWN, response.message)

fun <T> unwrapResponse(response: BaseResponse2<T>): List<T> =
    response.data ?: throw AppException(ErrorCode.UNKNOWN, response.message)
