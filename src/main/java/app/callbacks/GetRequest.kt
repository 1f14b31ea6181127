package app.callbacks

import com.android.volley.toolbox.StringRequest
import app.message.MessageFormatter

/**
 * The first base argument is 0, as in BearerGetRequest; the post requests pass 1.
 */
internal class GetRequest(
    url: String,
    listener: BookingRepositoryImpl,
    errorListener: MessageFormatter,
) :
    StringRequest(0, url, listener, errorListener)
