package app.home

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

class PostJsonRequest(
    requestMethod: Int,
    url: String?,
    private val body: String?,
    private val token: String?,
    listener: Response.Listener<String>,
    errorListener: TellaLorErrorListener?
) : StringRequest(requestMethod, url, listener, errorListener) {


    override fun getBody(): ByteArray {
        // A null body falls back to super.getBody(). The body is encoded with the platform default
        // charset, which is not necessarily UTF-8.
        return body?.toByteArray(Charset.defaultCharset()) ?: super.getBody()
    }

    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()

        // Add the bearer token only when present
        if (!token.isNullOrEmpty()) {
            headers["Authorization"] = "Bearer $token"
        }

        return headers
    }


    override fun getBodyContentType(): String {
        return "application/json"
    }
}
