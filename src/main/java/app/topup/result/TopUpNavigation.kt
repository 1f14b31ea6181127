package app.topup.result

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Leaves the top-up result: back to the screen under it when [keepActivity] is set, otherwise the
 * whole top-up activity closes and the caller's home shows again.
 */
fun FragmentManager.navigateTopUpHome(activity: FragmentActivity, keepActivity: Boolean) {
    if (keepActivity) {
        popBackStack()
    } else {
        activity.finish()
    }
}
