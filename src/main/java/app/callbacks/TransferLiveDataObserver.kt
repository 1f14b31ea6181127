/*
 * On each change, reads a static field of a screen, dialog or sheet class selected by a
 * constructor index, then forwards the value unchanged to the callback. Slots 0 to 19 are listed,
 * and every other index reads AllOfferFragment.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.hilt.fragment.HomeFragment
import app.wallet.deposit.BaseDepositActivity
import app.injection.base.ChooseLoungeSheet
import app.checkin.passenger.CheckInFragment
import app.ui.wallet2.WalletCurrencyFragment
import app.managebooking.search.ManageBookingSearchFragment
import draronor.BaseDraroNorFragment
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.main.web.WebFragment
import com.prirezo.app.ui.personal_information.company_information.CompanyInformationFragment
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment
import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailFragment
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment
import com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialog
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.offer.AllOfferFragment

/**
 * The index numbering belongs to this class alone: index 1 reads HomeFragment here, while the
 * flight and fragment observers put HomeFragment at 3.
 */
internal class TransferLiveDataObserver<T>(
    private val index: Int,
    private val callback: (T) -> Unit,
) : Observer<T> {
    /**
     * LiveData calls this on the main thread. No branch returns early, so the callback is reached
     * for every index.
     */
    override fun onChanged(value: T) {
        // Reads a static field of the owning screen before forwarding the value.
        when (index) {
            0 -> HomeActivity.INITIAL_VALUE
            1 -> HomeFragment.defaultIndex
            2 -> WebFragment.defaultFlag
            3 -> CompanyInformationFragment.REQUEST_CODE
            4 -> BaseDepositActivity.FLAG_NONE
            5 -> BaseDraroNorFragment.ZERO
            6 -> WalletCurrencyFragment.DEFAULT_VALUE
            7 -> LinkWalletFragment.DEFAULT_INDEX
            8 -> InputInfoCardDetailFragment.FRAGMENT_ID
            9 -> TransferAccNumberFragment.DEFAULT_STATE
            10 -> TransferCardNumberFragment.INITIAL_INT
            // Slots 11, 12 and 13 read dialog and sheet classes rather than fragments.
            11 -> TransferSavedAccNumberDialog.DEFAULT_INDEX
            12 -> TransferContactDialog.unusedIndex
            13 -> ChooseLoungeSheet.INITIAL_STATE
            14 -> PaymentProgressFragment.DEFAULT_VALUE
            15 -> ResultFlightDepartureFragment.DEFAULT_VALUE
            16 -> ResultFlightReturnFragment.TAG
            17 -> CheckInFragment.DEFAULT_TAB
            18 -> DashboardFragment.ZERO_VALUE
            19 -> ManageBookingSearchFragment.DEFAULT_TAB
            else -> AllOfferFragment.initialIndex
        }

        // Passes on the same value object LiveData handed in, with no conversion.
        callback.invoke(value)
    }
}
