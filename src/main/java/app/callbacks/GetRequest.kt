/*
 * A plain Volley GET, method 0, with no extra headers, which reports failures to a
 * MessageFormatter error listener.
 */
package app.callbacks

import com.android.volley.toolbox.StringRequest
import com.android.volley.Response

internal class GetRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: MessageFormatter,
) :
    StringRequest(0, url, listener, errorListener)
