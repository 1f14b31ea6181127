/*
 * Closes the detail activity when invoked and always returns true as handled.
 */
package app.myactivities.detail

import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity

class FinishActivityAction(
	private val activity: MyDetailActivitiesActivity
) : () -> Boolean {

	override fun invoke(): Boolean {
		activity.finish()
		return true
	}
}
