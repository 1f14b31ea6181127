/*
 * Pins how ErrorMapper.toAppError turns a failure into an AppException code. HTTP errors are split
 * by status and by the code in the JSON body. Connection exceptions map by their type, and
 * anything else becomes UNKNOWN. An existing AppException is returned as it is, except one that
 * carries the booking-session failure code.
 */
package app.error

import app.error3.AppException
import app.error3.ErrorCode
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorMapperTest {

    /**
     * Wraps a JSON body of code and message in a Retrofit HttpException with the given status, the
     * form a failed call takes.
     */
    private fun http(status: Int, code: String, message: String) = HttpException(
        Response.error<Any>(
            status,
            """{"code":"$code","message":"$message"}""".toResponseBody("application/json".toMediaType())
        )
    )

    @Test
    fun unauthorizedKeepsServerMessage() {
        // A 401 becomes UNAUTHORIZED whatever the server code is, and the server's message is
        // kept.
        val error = http(401, "ANY", "please sign in").toAppError()
        assertEquals(ErrorCode.UNAUTHORIZED, error.code)
        assertEquals("please sign in", error.message)
    }

    @Test
    fun badRequestSessionCodesBecomeSessionTimeout() {
        val error = ErrorMapper.toAppError(http(400, "ERR_SESSION_TIME_OUT", "expired"))
        assertEquals(ErrorCode.SESSION_TIME_OUT, error.code)
        // The session-timeout case leaves debugInfo null, unlike the other 400s, which carry the
        // server code there.
        assertNull(error.debugInfo)
    }

    @Test
    fun otherBadRequestKeepsServerCode() {
        val error = ErrorMapper.toAppError(http(400, "ERR_SEAT_TAKEN", "seat taken"))
        // Any other 400 becomes NETWORK_BAD_REQUEST, keeping the server's message and putting its
        // code in debugInfo.
        assertEquals(ErrorCode.NETWORK_BAD_REQUEST, error.code)
        assertEquals("seat taken", error.message)
        assertEquals("ERR_SEAT_TAKEN", error.debugInfo)
    }

    @Test
    fun serviceUnavailableIsSplitByServerCode() {
        // A 503 splits on the server code into maintenance or force-update.
        assertEquals(ErrorCode.SERVER_MAINTENANCE, ErrorMapper.toAppError(http(503, "ERR_BAV_SYSTEM_MAINTENANCE", "m")).code)
        assertEquals(ErrorCode.APP_FORCE_UPDATE, ErrorMapper.toAppError(http(503, "ForceUpdateAppException", "m")).code)
        // A 504 becomes NETWORK_TIMEOUT whatever the server code is.
        assertEquals(ErrorCode.NETWORK_TIMEOUT, ErrorMapper.toAppError(http(504, "X", "m")).code)
    }

    @Test
    fun connectionFailures() {
        assertEquals(ErrorCode.NETWORK_NO_CONNECTION, ErrorMapper.toAppError(UnknownHostException("host")).code)
        assertEquals(ErrorCode.NETWORK_TIMEOUT, ErrorMapper.toAppError(SocketTimeoutException()).code)
        // An exception of no known kind falls through to UNKNOWN.
        assertEquals(ErrorCode.UNKNOWN, ErrorMapper.toAppError(IllegalStateException("boom")).code)
    }

    @Test
    fun appErrorPassesThroughExceptBookingSessionFailure() {
        val own = AppException(ErrorCode.PARAM_NULL, "no param")
        // An AppException with an ordinary code comes back equal to itself.
        assertEquals(own, ErrorMapper.toAppError(own))
        val verify = AppException(ErrorCode.UNKNOWN, "verify", "ERR_VERIFY_BOOKING_SESSION_FAIL")
        val mapped = ErrorMapper.toAppError(verify)
        // The booking-session failure code, passed as the third constructor argument, turns it
        // into SESSION_TIME_OUT while keeping its message.
        assertEquals(ErrorCode.SESSION_TIME_OUT, mapped.code)
        assertEquals("verify", mapped.message)
    }
}
