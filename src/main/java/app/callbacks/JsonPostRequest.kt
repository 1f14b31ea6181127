package app.callbacks

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

/**
 * A POST whose body is the given JSON text, sent without a token.
 */
internal class JsonPostRequest(
    url: String,
    private val body: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(1, url, listener, errorListener) {

    override fun getBody(): ByteArray = body.toByteArray(Charset.defaultCharset())

    override fun getBodyContentType(): String = "application/json"
}
