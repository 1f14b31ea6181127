/*
 * Reacts to an integer from the splash screen. The value 1 opens the home activity and finishes
 * the splash, passing along the launch link and notification extras. Any other value, null
 * included, is stored as the binding's position.
 */
package app.hilt.activity

import android.content.Intent
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class HomeNavigationCallback(
    private val activity: SplashScreenActivity,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        if (integer == 1) {
            // The launch data as a string, or empty when there is none; it is forwarded only if
            // not blank.
            val paymentURL = activity.intent.data?.toString().orEmpty()
            val intent = Intent(activity, HomeActivity::class.java)
            if (activity.intent.hasExtra("notify_service") && activity.intent.getIntExtra(
                    "notify_service",
                    0
                ) == 1
            ) {
                try {
                    val encodeTitle = activity.intent.getStringExtra("title_notify")
                    val id = activity.intent.getStringExtra("id_notify")
                    if (!encodeTitle.isNullOrBlank() && !id.isNullOrBlank()) {
                        // Setting the flag to 0 on the splash intent means a second run of this
                        // callback will not forward these extras again.
                        activity.intent.putExtra("notify_service", 0)
                        intent.putExtra("notify_service", 1)
                        intent.putExtra("title_notify", encodeTitle)
                        intent.putExtra("id_notify", id)
                    }
                } catch (e: Exception) {
                    // Notification extras are optional; navigation goes on without them
                }
            }
            if (paymentURL.isNotBlank()) intent.putExtra("paymentURL", paymentURL)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.binding.position = integer
        }
    }
}
