/*
 * Builds a Volley POST whose URL is read from the ref's element once, at construction. Its body is
 * the given string, sent as application/json in the platform default charset.
 */
package app.callbacks

import com.android.volley.toolbox.StringRequest
import com.android.volley.Response
import app.callbacks.RetryFcmTokenListener
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

internal class TransferConfirmBindingBase(
    ref: Ref.ObjectRef<String>,
    private val body: String,
    listener: Response.Listener<String>,
    errorListener: RetryFcmTokenListener
) :
    StringRequest(1, ref.element, listener, errorListener) {

    // Body content type.
    override fun getBodyContentType(): String = "application/json"

    // Request body.
    override fun getBody(): ByteArray = body.toByteArray(Charset.defaultCharset())
}
