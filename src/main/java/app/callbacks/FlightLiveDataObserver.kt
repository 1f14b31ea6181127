/*
 * A LiveData observer that, on each change, reads one static field of a screen class chosen by a
 * fixed index, then passes the value unchanged to the callback. The same steps run for every
 * index, and the field is read before the callback.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.hilt.fragment.HomeFragment
import app.ui.base4.BaseBindingBottomSheetFragment
import airport.search.AirportSearchFragment
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.login.register.RegisterFragment
import com.prirezo.app.ui.login.register.term.TermFragment
import com.prirezo.app.ui.personal_information.tax_number.TaxNumberFragment
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import draronor.BaseDraroNorFragment
import fenroro.BaseFenroRoFragment
import app.managebooking.search.ManageBookingSearchFragment

/**
 * The index is fixed at construction, so one instance always takes the same branch. Indices 0 to
 * 16 map to named screens, and any other value, such as 17 or -1, maps to
 * ManageBookingSearchFragment.
 */
internal class FlightLiveDataObserver<T>(
    private val index: Int,
    private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        // Reads a static field of the owning screen before forwarding the value.
        when (index) {
            0 -> HomeActivity.INITIAL_VALUE
            1 -> RegisterFragment.DEFAULT_REQUEST_CODE
            2 -> TermFragment.INITIAL_FLAG
            3 -> HomeFragment.defaultIndex
            4 -> TaxNumberFragment.ZERO_CODE
            5 -> BaseDraroNorFragment.ZERO
            // Index 6 reads nothing and goes straight to the callback.
            6 -> {}
            7 -> BaseFenroRoFragment.DEFAULT_VALUE
            8 -> TransferAccNumberFragment.DEFAULT_STATE
            9 -> TransferCardNumberFragment.INITIAL_INT
            10 -> BaseBindingBottomSheetFragment.DEFAULT_FLAG
            11 -> FlightInfoFragment.DEFAULT_INDEX
            12 -> PaymentProgressFragment.DEFAULT_VALUE
            13 -> ResultFlightDepartureFragment.DEFAULT_VALUE
            14 -> ResultFlightReturnFragment.TAG
            15 -> AirportSearchFragment.INITIAL_RESULT
            16 -> ExchangePointFragment.DEFAULT_VALUE
            else -> ManageBookingSearchFragment.DEFAULT_TAB
        }

        // Receives the value exactly as LiveData delivered it, including null when T is nullable.
        callback.invoke(value)
    }
}
