/*
 * Retries the device-token update after a network error with the count raised by one. It stops
 * once the count reaches 3.
 */
package app.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.home.HomeActivityViewModel

internal class RetryLoadListener(
    private val viewModel: HomeActivityViewModel,
    private val retryCount: Int,
    private val token: String?
) : Response.ErrorListener {
    override fun onErrorResponse(response: VolleyError?) {
        if (retryCount < 3) {
            viewModel.updateDeviceToken(token, retryCount + 1, false)
        }
    }
}
