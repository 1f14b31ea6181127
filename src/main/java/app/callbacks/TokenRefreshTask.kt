package app.callbacks

import android.os.Handler
import app.auth.KeyString
import config.ApiConfig
import app.network.NetworkQueues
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

    override fun run() {

        // With no access token, nothing is refreshed, but the task is still rescheduled.
        val result = if (activity.preference.getAccessToken().isNullOrEmpty()) {
            false
        } else {
            // A missing stored time reads as 0, which is always more than an hour ago, so a
            // refresh is due.
            val lastTime = activity.preference.sharedPreferences.getLong(KeyString.MillisTimer.toString(), 0L)
            val deltaTime = (Calendar.getInstance().timeInMillis - lastTime) / 1000

            // The threshold is 60 * 60 = 3600 seconds, which is one hour.
            deltaTime >= 60 * 60
        }

        if (result) {
            val viewModel = activity.viewModel
            val refreshToken = viewModel.preference.getString(KeyString.RefreshToken, "")
            val url = "${ApiConfig.baseUrl}user-service/api/v1/token/refresh"
            try {
                val requestQueue = NetworkQueues.newRequestQueue(viewModel.appContext)
                val onSuccess = TokenRefreshResponseListener(0, viewModel)
                val onError = TokenRefreshErrorListener(0, viewModel)
                // Both listeners receive the view model and handle the outcome of the refresh
                // request.
                requestQueue.add(TokenRefreshRequest(url, refreshToken, onSuccess, onError))
            } catch (e: Exception) {
            }
        }

        // The task reschedules itself on every run, whether or not a refresh was sent.
        handler.postDelayed(this, 5000)
    }
}
