/*
 * Turns a Volley error into a session message and a status code on a BaseVolleyViewModel. Each
 * path sets the status to a code and then to -1, so observers see the code once and then a reset.
 */
package app.home

import com.android.volley.Response
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import org.json.JSONObject
import app.util4.AppUtil

class TellaLorErrorListener(
    private val viewModel: BaseVolleyViewModel,
    private val listener: CityListener?
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {

        val status = viewModel.sessionStatus

        // Stop loading indicator
        viewModel.loadingState.value = -1

        // Step 1 — Try to extract raw response body
        val obj: JSONObject
        try {
            // A missing network response, such as after a timeout, throws here and ends in the
            // Server error branch with status 400.
            val data = error.networkResponse.data
            val responseString = String(data, Charsets.UTF_8)

            // The listener receives the raw body before it is parsed, even when the body is not
            // JSON.
            listener?.onResponse(responseString)

            obj = JSONObject(responseString)

        } catch (e: Exception) {
            // No readable JSON body
            viewModel.sessionMessage = "Server error!"
            status.value = 400
            status.value = -1
            return
        }

        // Step 2 — Try to extract error code
        val errorCode = try {
            BaseVolleyViewModel.parseCode(obj)
        } catch (e: Exception) {
            400
        }

        // Step 3 — Try parse normal error message
        try {
            viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(obj)

            val isTokenExpired = try {
                obj.getBoolean("tokenExpired")
            } catch (e: Exception) {
                false
            }

            // Example: with {"tokenExpired":true}, and provided parseMessage succeeded, the stored
            // user prefs are cleared and 711 is reported instead of the parsed code.
            if (isTokenExpired) {
                val preferences = viewModel.preference
                AppUtil.clearUserPrefs(preferences)
                status.value = 711
            } else
                status.value = errorCode

            status.value = -1
            return

        } catch (ex: Exception) {

            // Step 4 — Try to read errorDesc if available
            try {
                // Reached when parseMessage throws; takes the first entry of data.errorDesc and
                // keeps the code from step 2.
                viewModel.sessionMessage =
                    obj.getJSONObject("data")
                        .getJSONArray("errorDesc")
                        .get(0).toString()

                status.value = errorCode
                status.value = -1
                return

            } catch (ex2: Exception) {
                // If even these assignments throw, control falls through to the default below,
                // which reports 400.
                try {
                    viewModel.sessionMessage = "Server error!"
                    status.value = errorCode
                    status.value = -1
                    return
                } catch (ex3: Exception) {
                    // fall through to default fallback
                }
            }
        }

        // Step 5 — Default fallback
        viewModel.sessionMessage = "Server error!"
        status.value = 400
        status.value = -1
    }
}
