/*
 * Sends a Volley POST, method 1, with a bearer Authorization header and an optional string body,
 * using StringRequest's own body when none is given.
 */
package app.callbacks

import com.android.volley.toolbox.StringRequest
import com.android.volley.Response
import java.nio.charset.Charset

internal class BearerPostRequest(
    url: String,
    private val body: String?,
    private val token: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(1, url, listener, errorListener) {

    // Request headers carrying the bearer token.
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        return headers
    }

    // Request body.
    override fun getBody(): ByteArray = body?.toByteArray(Charset.defaultCharset()) ?: super.getBody()
}
