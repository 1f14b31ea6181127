package app.callbacks

import a5.j_2
import app.dispatch.ErrorListener
import app.dispatch.ResponseListener
import java.nio.charset.Charset

/**
 * A null body falls back to the base class body. Any other body is encoded with the device's
 * default charset.
 */
internal class BearerPostRequest(
    url: String,
    private val body: String?,
    private val token: String,
    listener: ResponseListener,
    errorListener: ErrorListener
) :
    j_2(1, url, listener, errorListener) {

    // Request headers carrying the bearer token.
    override fun q(): Map<String, String> {
        // Only the Authorization header is supplied here.
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        return headers
    }

    // Request body.
    override fun m(): ByteArray = body?.toByteArray(Charset.defaultCharset()) ?: super.m()
}
