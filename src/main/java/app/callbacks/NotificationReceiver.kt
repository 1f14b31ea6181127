/*
 * A broadcast whose action is INTENT_NOTOFY_RECEIVED makes the home view model reload the message
 * center; a null intent or any other action is ignored.
 */
package app.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prirezo.app.ui.activity.home.HomeActivity

class NotificationReceiver(
    private val activity: HomeActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "INTENT_NOTOFY_RECEIVED") {
            activity.viewModel.loadMessageCenter()
        }
    }
}
