/*
 * Each extension forwards to a member the target already has, under the name the dispatcher calls.
 */
package changepassword

import app.booking.date.DateSelectionSheet
import app.sheet.BottomSheetWebView
import bindinghelper.PassengerNumberFragment
import com.prirezo.app.R
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.search.date.DateViewModel
import com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel

// The names under which ClickDispatcher reads its targets' members.

val ChangeNewPasswordFragment.canSubmit get() = submitEnabled
fun ChangeNewPasswordFragment.getViewModel() = viewModel

fun GarveTixTypeOfPaperFragment.getViewModel() = viewModel
val GarveTixTypeOfPaperViewModel.currentPaperType get() = alternateType

fun TransactionHistoryFilterFragment.getViewModel() = viewModel
/**
 * Applying filters here only refreshes the type buttons.
 */
fun TransactionHistoryFilterFragment.applyFilters() = updateTypeButtons()

/**
 * Builds a new web view on every read and starts loading the invoice link, so read it once per
 * use; it needs an attached fragment for requireContext.
 */
val FlightInfoFragment.vatWebView
    get() = BottomSheetWebView(requireContext()).apply { loadUrl(getString(R.string.book_export_pnr_link_invoice)) }

fun DateSelectionSheet.getViewModel() = viewModel
/**
 * The return date is the date view model's endDate.
 */
val DateViewModel.returnDate get() = endDate

fun PassengerNumberFragment.getViewModel() = viewModel
/**
 * Number and key pass unchanged, in the same order, to adjustPassengerCount.
 */
fun PassengerViewModel.updatePassengerCount(number: Int, key: String) = adjustPassengerCount(number, key)
