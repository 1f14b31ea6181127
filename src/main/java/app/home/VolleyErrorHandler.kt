package app.home

import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import org.json.JSONObject
import app.util4.AppUtil
import com.google.android.gms.tasks.Task

/**
 * Serves two roles: onErrorResponse casts owner to BaseVolleyViewModel and listener to CityListener,
 * while then casts them to cq.a0_2 and a String id. The wrong pair throws ClassCastException.
 */
class VolleyErrorHandler(
    private val owner: Any, private val listener: Any?
) : com.android.volley.Response.ErrorListener, com.google.android.gms.tasks.Continuation<Any?, Any?> {

    override fun onErrorResponse(error: VolleyError) {
        val viewModel = owner as BaseVolleyViewModel
        val listener = this.listener as CityListener

        val status = viewModel.sessionStatus

        // Stop loading regardless
        viewModel.loadingState.value = -1

        // Try to parse the raw error response
        val obj: JSONObject
        try {
            // networkResponse is null when no response arrived, which lands in the catch with the
            // generic message.
            val data = error.networkResponse.data
            val responseString = String(data, Charsets.UTF_8)

            // The listener sees the raw body even when it is not valid JSON.
            listener.onResponse(responseString)

            obj = JSONObject(responseString)
        } catch (e: Exception) {
            // No readable response body
            viewModel.sessionMessage = "Server error!"
            // The error status is set before the reset to -1, so observers see both values.
            status.value = 400
            status.value = -1
            return
        }

        // Try to get the error code from the body
        val errorCode = try {
            BaseVolleyViewModel.parseCode(obj)
        } catch (ex: Exception) {
            400
        }

        // ----------------- Parse JSON error body -----------------

        try {
            viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(obj)

            val isTokenExpired = try {
                obj.getBoolean("tokenExpired")
            } catch (ex: Exception) {
                false
            }

            // A true tokenExpired clears stored user prefs and reports 711 in place of the body's
            // code.
            if (isTokenExpired) {
                AppUtil.clearUserPrefs(viewModel.preference)
                status.value = 711
            } else {
                status.value = errorCode
            }

        } catch (ex1: Exception) {

            // Nested errorDesc
            try {
                // Fallback when parseMessage throws: {"data":{"errorDesc":["Bad input"]}} gives
                // "Bad input"; the status stays the parsed code.
                viewModel.sessionMessage =
                    obj.getJSONObject("data")
                        .getJSONArray("errorDesc")
                        .get(0)
                        .toString()

                status.value = errorCode

            } catch (ex2: Exception) {
                viewModel.sessionMessage = "Server error!"
                status.value = errorCode
            }
        }

        // Stop loading
        status.value = -1
    }

    override fun then(task: Task<Any?>): Any? {
        val executor = this.owner as cq.a0_2
        val id = this.listener as String

        // Removal from b is serialized with other code locking the same executor.
        synchronized(executor) {
            executor.b.remove(id)
        }
        return task
    }
}
