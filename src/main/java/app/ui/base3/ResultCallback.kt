/*
 * Callbacks for one load; onMessage may throw JSONException.
 */
package app.ui.base3

import org.json.JSONException

interface ResultCallback {
    fun onLoadStart()

    @Throws(JSONException::class)
    fun onMessage(result: String)

    fun onFinish()
    fun onCancel()
    fun onError()
}
