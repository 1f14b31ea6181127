/*
 * Sealed model of the passenger setup list's rows: a title row, a contact page and one page per
 * passenger, each exposing a visibility flag through Visibility. The two page types hold SDK items
 * that watchers and listeners edit in place, plus an errorCode that starts at SUCCESS and can be
 * reassigned later.
 */
package app.booking.passenger

import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrContactItem
import app.bbc.model.CountryBbc
import app.binding.adapter.KeyLabel
import app.booking.pref.PassengerErrorCode
import java.util.Date

sealed class PassengerRow : Visibility {
    data class TitlePassenger(override val isVisible: Boolean = true) : PassengerRow()

    /**
     * The generated equals and hashCode include the mutable errorCode, so a page stops equalling
     * its former copy once errorCode is reassigned.
     */
    data class PassengerContactPage(
        val passengerContact: PnrContactItem,
        val listCountryBbc: List<CountryBbc>?,
        val isLogin: Boolean,
        val toggle: Boolean?,
        var errorCode: PassengerErrorCode = PassengerErrorCode.SUCCESS,
        override val isVisible: Boolean = true
    ) : PassengerRow()

    data class PassengerPage(
        val passengerItem: PassengerItem,
        val isLogin: Boolean,
        val timeDeparture: Date?,
        val listNational: List<KeyLabel>?,
        val isContainsInternationalFlights: Boolean,
        val isRequiredIdentityDocument: Boolean,
        val numericalOrder: Int,
        var errorCode: PassengerErrorCode = PassengerErrorCode.SUCCESS,
        val toggle: Boolean?,
        override val isVisible: Boolean = true
    ) : PassengerRow()
}
