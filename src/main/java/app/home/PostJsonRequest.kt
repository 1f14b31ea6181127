package app.home

import app.session.CallbackAdapter
import java.nio.charset.Charset

class PostJsonRequest(
    requestMethod: Int,
    url: String?,
    private val body: String?,
    private val token: String?,
    listener: CallbackAdapter,
    errorListener: TellaLorErrorListener?
) : a5.j_2(requestMethod, url, listener, errorListener) {


    override fun m(): ByteArray {
        // A null body falls back to super.m(). The body is encoded with the platform default
        // charset, which is not necessarily UTF-8.
        return body?.toByteArray(Charset.defaultCharset()) ?: super.m()
    }

    override fun q(): Map<String, String> {
        val headers = HashMap<String, String>()

        // Add the bearer token only when present
        if (!token.isNullOrEmpty()) {
            headers["Authorization"] = "Bearer $token"
        }

        return headers
    }


    override fun o(): String {
        return "application/json"
    }
}
