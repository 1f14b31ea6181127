/*
 * Stores a picked expiry date on the regulatory documents as a year-month-day string, unlike dob's
 * day-first format, or null when no date comes. Without regulatory documents, nothing is stored.
 */
package app.booking.passenger

import app.util.DateUtils
import com.prirezo.sdk.model.pnr.PassengerItem
import java.util.Calendar

class ExpiryDateSelectedListener(
    private val passenger: PassengerItem
) : (Calendar?) -> Unit {
    override fun invoke(it: Calendar?) {
        passenger.regulatoryDocuments?.apply {
            if (it == null) expiryDate = null
            else expiryDate = DateUtils.formatDate(java.util.Locale.getDefault(), it.time, "yyyy-MM-dd")
        }
    }

}
