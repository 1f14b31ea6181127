/*
 * Turns a date-filter error code into highlighted date inputs and a confirmation dialog with the
 * matching message.
 */
package app.myactivities.detail

import androidx.annotation.StringRes
import app.databinding2.MyActivitiesBinding2
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment

class DateFilterErrorHandler(
	private val fragment: MyActivitiesFragment
) : (Int) -> Unit {

	override fun invoke(error: Int) {
		@StringRes val messageErrorRes: Int
		(fragment.binding!! as MyActivitiesBinding2).apply {
			// Code 2 or 3 marks the from input and code 1 marks the to input; any other code
			// clears both selections.
			fromInput.setSelected(error == 2 || error == 3)
			toInput.setSelected(error == 1)
			messageErrorRes = when (error) {
				1 -> R.string.my_activities_to_date_empty
				2 -> R.string.my_activities_from_date_empty
				3 -> R.string.my_activities_to_date_error
				else -> 0
			}
		}
		// Zero means no message, so codes outside 1 to 3 show no dialog.
		if (messageErrorRes != 0) fragment.showConfirmDialog(fragment.getString(messageErrorRes))
	}
}
