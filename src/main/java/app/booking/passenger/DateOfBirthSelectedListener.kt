/*
 * Writes a picked birth date into dob as a day/month/year string in the default locale, and clears
 * dob when no date comes.
 */
package app.booking.passenger

import app.util.DateUtils
import com.prirezo.sdk.model.pnr.PassengerItem
import java.util.Calendar

class DateOfBirthSelectedListener(
    private val passenger: PassengerItem
) : (Calendar?) -> Unit {
    override fun invoke(it: Calendar?) {
        if (it == null) passenger.dob = null
        else passenger.dob = DateUtils.formatDate(java.util.Locale.getDefault(), it.time, "dd/MM/yyyy")
    }
}
