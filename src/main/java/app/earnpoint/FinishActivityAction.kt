/*
 * Finishes the earn-point activity and returns true, which FunctionDelegate returns from
 * onNavigateUp.
 */
package app.earnpoint

import com.prirezo.sdk.ui.earnpoint.EarnPointActivity

class FinishActivityAction(
    private val activity: EarnPointActivity,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
