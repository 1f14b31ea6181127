/*
 * Each run decides whether a refresh is due. If it is, the run posts the stored refresh token as a
 * JSON body to the token refresh endpoint through Volley, and CallbackDispatcher and ErrorHandler,
 * each given 0 and the view model, receive the outcome.
 */
package app.callbacks

import android.os.Handler
import android.app.Application
import app.auth.PreferenceKeys
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import config.ApiConfig
import org.json.JSONObject
import app.callbacks.CallbackDispatcher as TokenRefreshResponseListener
import app.callbacks.ErrorHandler as TokenRefreshErrorListener
import com.prirezo.app.ui.activity.home.HomeActivity
import java.util.Calendar

/**
 * Runs every 5 seconds via Handler.
 * Refreshes the token once an hour has passed since the stored time.
 */

class TokenRefreshTask(
    private val activity: HomeActivity,
    private val handler: Handler
) : Runnable {

    /**
     * Created on the first refresh and reused by later runs of this instance.
     */
    private var sharedQueue: RequestQueue? = null

    override fun run() {

        val result = if (activity.preference.getAccessToken().isNullOrEmpty()) {
            false
        } else {
            // The stored time is compared against timeInMillis; when none is stored, the default 0
            // makes the gap huge, so a refresh is due at once.
            val lastTime = activity.preference.preferences.getLong(PreferenceKeys.of(14), 0L)
            // Seconds since the stored time: a gap of 3,600,000 ms gives 3600, which meets the
            // one-hour threshold.
            val deltaTime = (Calendar.getInstance().timeInMillis - lastTime) / 1000

            deltaTime >= 60 * 60
        }

        if (result) {
            val viewModel = activity.viewModel
            val refreshToken = viewModel.preference.getString(3, "")
            val url = "${ApiConfig.baseUrl}user-service/api/v1/token/refresh"
            try {
                val requestQueue = sharedQueue ?: Volley.newRequestQueue(viewModel.getApplication<Application>()).also { sharedQueue = it }
                val onSuccess = TokenRefreshResponseListener(0, viewModel)
                val onError = TokenRefreshErrorListener(0, viewModel)
                requestQueue.add(JsonPostRequest(url, JSONObject().put("refreshToken", refreshToken).toString(), onSuccess, onError))
            } catch (e: Exception) {
            }
        }

        // The next run is scheduled whether or not a refresh was sent, and also after a caught
        // exception.
        handler.postDelayed(this, 5000)
    }
}
