/*
 * Finishes the bonus point activity and returns true, which callers can take as the action being
 * handled.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity

class FinishActivityAction(private val activity: UseBonusPointActivity) :
    () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
