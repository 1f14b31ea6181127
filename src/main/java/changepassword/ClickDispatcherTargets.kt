package changepassword

import app.auth.SessionPreferences
import app.booking.date.DateSelectionSheet
import app.sheet.BottomSheetWebView
import bindinghelper.PassengerNumberFragment
import com.prirezo.app.R
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordFragment
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordViewModel
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.search.date.DateViewModel
import com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel

/*
 * The names under which ClickDispatcher reads members that its targets hold under other names.
 */

/** Both password fields are filled and equal (submitEnabled). */
val ChangeNewPasswordFragment.canSubmit get() = submitEnabled

fun ChangeNewPasswordFragment.getViewModel() = viewModel

/** The session store the view model was given. */
val ChangeNewPasswordViewModel.preference3 get() = preference

/** The signed-in account (its phone among them). */
fun SessionPreferences.getLoginData() = getSessionData()

fun GarveTixTypeOfPaperFragment.getViewModel() = viewModel

/** The second paper type (alternateType), which this case selects. */
val GarveTixTypeOfPaperViewModel.currentPaperType get() = alternateType

fun TransactionHistoryFilterFragment.getViewModel() = viewModel

/** The receive (income) type of the filter, which btn_type_receive flips. */
var TransactionHistoryFilterViewModel.filterEnabled
    get() = isIncomeSelected
    set(value) { isIncomeSelected = value }

/** Redraws the type buttons from the flags. */
fun TransactionHistoryFilterFragment.applyFilters() = updateTypeButtons()

/** The e-invoice page, as the payment results show it for the bill export. */
val FlightInfoFragment.vatWebView
    get() = BottomSheetWebView(requireContext()).apply { loadUrl(getString(R.string.book_export_pnr_link_invoice)) }

fun DateSelectionSheet.getViewModel() = viewModel

/** True once the picked dates make a whole choice (set by DatePickerListener). */
val DateViewModel.isValid get() = flexibleDateEnabled

/** The trip type the sheet was opened for ("OW", "RT", "MC"). */
val DateViewModel.tripType get() = lastDateText

/** The picked return date of a round trip. */
val DateViewModel.returnDate get() = endDate

/** The picked departure (and return) date. */
val DateViewModel.dateLogic get() = departureDateItem

fun PassengerNumberFragment.getViewModel() = viewModel

/** Adds [number] to the count of the passenger type [key] ("ADT", "CHD" or "INF"). */
fun PassengerViewModel.updatePassengerCount(number: Int, key: String) = adjustPassengerCount(number, key)
