/*
 * Waits about 500 ms on the IO dispatcher, then marks the password as verified on the model.
 */
package app.ui.settings

import com.prirezo.app.ui.settings.SettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.resetStartCoroutine(model: SettingViewModel){
    withContext(Dispatchers.IO){
        delayCountdownCoroutine()
    }
    // If cancellation happens during the delay, it propagates here, so the flag stays unchanged.
    model.passwordVerified = true
}
