/*
 * Handles a finished token request. On success the token goes onto the view model. If it differs
 * from the copy stored under key 24, it is saved and the device is registered. If it is unchanged,
 * the token is updated after a login and the device is unregistered otherwise. A failed task does
 * nothing.
 */
package app.callbacks

import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class FcmTokenCompleteListener(
    private val viewModel: HomeActivityViewModel,
    private val isLogin: Boolean,
    private val token: String?
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
            if (task.isSuccessful) {
                // Get new FCM registration token
                viewModel.deviceToken = (task.result as String).toString()
                if (viewModel.preference.getString(24, "") != viewModel.deviceToken) {
                    viewModel.preference.putString(24, viewModel.deviceToken)
                    // The retry count starts at 0; errors in this call chain raise it.
                    viewModel.registerDevice(0, viewModel.deviceToken, token)
                } else if (isLogin) {
                    viewModel.updateDeviceToken(token, 0, false)
                } else {
                    viewModel.unregisterDevice()
                }
            }

    }
}
