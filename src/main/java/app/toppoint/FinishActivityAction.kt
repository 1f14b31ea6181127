/*
 * Wraps finishing the top-up activity as a function that always returns true.
 */
package app.toppoint

import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

class FinishActivityAction(private val activity: TopUpPointActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
