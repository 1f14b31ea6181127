package app.callbacks

import a5.j_2
import app.message.MessageFormatter

/**
 * The first base argument is 0, as in BearerGetRequest; the post requests pass 1.
 */
internal class GetRequest(
    url: String,
    listener: BookingRepositoryImpl,
    errorListener: MessageFormatter,
) :
    j_2(0, url, listener, errorListener)
