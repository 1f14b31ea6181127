/*
 * Sends a Volley GET, method 0, whose only header is a bearer Authorization line built from the
 * token, and passes the response string to the listener.
 */
package app.callbacks

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class BearerGetRequest(
    url: String,
    private val token: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(0, url, listener, errorListener) {

    // Request headers carrying the bearer token.
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        // The token is inserted exactly as given after "Bearer ", with no trimming or encoding.
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
