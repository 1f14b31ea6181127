package app.callbacks

import a5.j_2

internal class BearerGetRequest(
    url: String,
    private val token: String,
    listener: CallbackDispatcher,
    errorListener: ErrorHandlerFactory
) : j_2(0, url, listener, errorListener) {

    // Request headers carrying the bearer token.
    override fun q(): Map<String, String> {
        // A new map on each call, holding only the Authorization header with the token inserted as
        // given.
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
