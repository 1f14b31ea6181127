/*
 * On each LiveData change, reads one static field of a screen class picked by a fixed index, then
 * forwards the untouched value to the callback. Its 25-slot table is its own: index 3 is
 * HomeFragment here as in the flight observer, but index 1 here is VerificationCodesFragment.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.hilt.fragment.HomeFragment
import app.wallet.deposit.BaseDepositActivity
import app.ui.base4.BaseBindingActivity
import app.checkin.ui2.CheckInNoticeFragment
import app.managebooking.search.ManageBookingSearchFragment
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment
import com.prirezo.app.ui.main.MainFragment
import com.prirezo.app.ui.main.web.WebFragment
import com.prirezo.app.ui.main.web.web_url.WebUrlFragment
import com.prirezo.app.ui.personal_information.company_information.CompanyInformationFragment
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment
import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailFragment
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment
import com.prirezo.sdk.ui.myprofile.preference.PreferenceListFragment
import com.prirezo.sdk.ui.rebook.flightlist.FlightListFragment

/**
 * The index chooses the branch for the whole life of the instance. Slots 0 to 23 are listed, and
 * every other int, for example 24 or -1, reads FlightListFragment.
 */
internal class FragmentLiveDataObserver<T>(
    private val index: Int,
    private val callback: (T) -> Unit,
) : Observer<T> {
    /**
     * LiveData calls this on the main thread for each value sent to an active observer, so the
     * field read and the callback also run there.
     */
    override fun onChanged(value: T) {
        // Reads a static field of the owning screen before forwarding the value.
        when (index) {
            0 -> HomeActivity.INITIAL_VALUE
            1 -> VerificationCodesFragment.DEFAULT_STATE
            2 -> MainFragment.START_INDEX
            3 -> HomeFragment.defaultIndex
            4 -> WebFragment.defaultFlag
            5 -> WebUrlFragment.DEFAULT_FLAG
            6 -> CompanyInformationFragment.REQUEST_CODE
            7 -> BaseDepositActivity.FLAG_NONE
            8 -> LinkWalletFragment.DEFAULT_INDEX
            9 -> InputInfoCardDetailFragment.FRAGMENT_ID
            10 -> TransferAccNumberFragment.DEFAULT_STATE
            11 -> TransferCardNumberFragment.INITIAL_INT
            12 -> TransferMobileFragment.DEFAULT_INDEX
            13 -> BaseBindingActivity.DEFAULT_FLAG
            14 -> ResultFlightDepartureFragment.DEFAULT_VALUE
            15 -> ResultFlightReturnFragment.TAG
            16 -> SearchFragment.INDEX_FIRST
            17 -> CheckInNoticeFragment.ZERO_ID
            18 -> ImportantInfoFragment.defaultValue
            19 -> DashboardFragment.ZERO_VALUE
            20 -> ExchangePointOcbFragment.DEFAULT_VALUE
            // ManageBookingSearchFragment has its own slot, 21, here, while the flight observer
            // reaches it only through its fallback.
            21 -> ManageBookingSearchFragment.DEFAULT_TAB
            22 -> PersonalInfoFragment.DEFAULT_INDEX
            23 -> PreferenceListFragment.DEFAULT_INDEX
            else -> FlightListFragment.DEFAULT_INDEX
        }

        // Runs once per change, whatever branch was taken.
        callback.invoke(value)
    }
}
