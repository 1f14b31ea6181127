package app.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import timber.log.Timber

/**
 * Error listener of a request whose failure needs no handling on screen: the error is logged.
 */
class MessageFormatter : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        Timber.w(error, "request failed: %s", error?.message)
    }
}
