/*
 * Sends a POST through Volley whose body is a JSON string from the caller and, when a token is
 * given, adds a Bearer Authorization header. Volley calls the overridden getHeaders, getBody and
 * getBodyContentType while building the request.
 */
package app.wallet.registerconfirm

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

/**
 * Customizing StringRequest for those Backend APIs which need Token Authorization in the request header.
 */
class AuthorizedJsonRequest : StringRequest {
    private var body: String? = null
    private var token: String? = null

    constructor(
        url: String,
        body: String?,
        token: String?,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : super(Request.Method.POST, url, listener, errorListener) {
        this.body = body
        this.token = token
    }

    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // A null or empty token leaves the map empty, so no headers are sent at all.
        if (token != null && token!!.isNotEmpty()) {
            params["Authorization"] = "Bearer $token"
        }
        return params
    }

    override fun getBody(): ByteArray? {
        return if (body == null) {
            super.getBody()
        } else {
            // A non-null body is encoded with the platform default charset; a null body falls back
            // to StringRequest's own body.
            val charset = Charset.defaultCharset()
            body!!.toByteArray(charset)
        }
    }

    override fun getBodyContentType(): String {
        return "application/json"
    }
}
