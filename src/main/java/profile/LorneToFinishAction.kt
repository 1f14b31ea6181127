/*
 * Callable that finishes the held LorneToActivity, then always returns true.
 */
package profile

import com.prirezo.sdk.ui.myprofile.LorneToActivity

class LorneToFinishAction(
    private val activity: LorneToActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
