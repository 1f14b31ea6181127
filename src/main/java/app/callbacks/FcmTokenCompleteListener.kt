package app.callbacks

import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import vm.Task

internal class FcmTokenCompleteListener(
    private val viewModel: HomeActivityViewModel,
    private val isLogin: Boolean,
    private val token: String
) : vm.c_2<String> {
    override fun a(task: Task<String>) {
            // An unsuccessful task is ignored.
            if (task.o()) {
                // Get new FCM registration token
                viewModel.fcmToken = (task.k() as String).toString()
                // Slot 24 keeps the last registered token. It is stored before registering, so
                // registration runs only when the token has changed.
                if (viewModel.preference.getString2(24, "") != viewModel.fcmToken) {
                    viewModel.preference.putString(24, viewModel.fcmToken)
                    viewModel.registerDevice(0, viewModel.fcmToken, token)
                } else if (isLogin) {
                    viewModel.updateDeviceToken(token, 0, false)
                } else {
                    viewModel.unregisterDevice()
                }
            }

    }
}
