/*
 * Callbacks for a request's result; TellaLorErrorListener passes raw error bodies to onResponse.
 */
package app.home

interface CityListener {
    fun onResponse(city: String)
    fun onError(message: String)
    fun onComplete()
}
