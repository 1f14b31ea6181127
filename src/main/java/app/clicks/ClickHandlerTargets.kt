/*
 * Each declaration forwards to one member or helper of its receiver, with any arguments in order,
 * and keeps no state. The exception is tokenState, which wraps navArgs in a Lazy already holding
 * the value read at that access. The var properties read and write the receiver's own fields, so
 * the filter flags and accountType share state with any code that sets those fields directly.
 */
package app.clicks

import androidx.lifecycle.MutableLiveData
import app.databinding2.FormBinding
import app.exchangepoint.verifyPackage
import app.navigation.NavGraphProvider
import app.ui.base2.BaseFragment
import bindinghelper.PassengerNumberFragment
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment
import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import ui.lifecycle.update

// The names under which ClickHandler and ClickHandler2 read their targets' members.

val BaseFragment<*>.bindingReady get() = bindingActive

/**
 * update comes from ui.lifecycle, and transform goes to it unchanged.
 */
fun <T> updateValue(data: MutableLiveData<T>, transform: (T) -> T) = data.update(transform)

/**
 * Returns the provider's defaultDirections().
 */
fun NavGraphProvider.mainAction() = defaultDirections()

// The sign-up form: its navigation argument (the verified phone's token) and the agreement's action.
val RegisterInformationFragment.tokenState get() = lazyOf(navArgs)
/**
 * This is a getter, so POLICY_CHECK_ACTION is read again on each access.
 */
val RegisterInformationFragment.actionPolicyCheckedRegistration get() = POLICY_CHECK_ACTION

val PersonalInformationFragment.actionLogout get() = logoutActionCode

/**
 * Backed by selectedPaperType, while ClickListenerTargets reads alternateType under
 * pendingPaperType, a different field.
 */
var GarveTixTypeOfPaperViewModel.accountType
    get() = selectedPaperType
    set(value) { selectedPaperType = value }

/**
 * These return the screen's viewModel or args field as it is when called.
 */
fun GarveTixTypeOfPaperFragment.getViewModel() = viewModel
fun ConfirmPasswordLinkWalletFragment.getViewModel() = viewModel
fun InputInfoCardFragment.getArgs() = args
fun FlightInfoFragment.getViewModel() = viewModel
fun PassengerNumberFragment.getViewModel() = viewModel
/**
 * number and key go to adjustPassengerCount in the same order.
 */
fun PassengerViewModel.changePassengerCount(number: Int, key: String) = adjustPassengerCount(number, key)

// The history filter: the four type choices, all set at once, and the buttons redrawn.
fun TransactionHistoryFilterFragment.applyFilters() = updateTypeButtons()
var TransactionHistoryFilterViewModel.isDateSelected
    get() = isAllSelected
    set(value) { isAllSelected = value }
var TransactionHistoryFilterViewModel.isTypeSelected
    get() = isIncomeSelected
    set(value) { isIncomeSelected = value }
var TransactionHistoryFilterViewModel.isStatusSelected
    get() = isExpenseSelected
    set(value) { isExpenseSelected = value }
/**
 * isPendingSelected also backs isExpanded in ClickListenerTargets, so setting either name changes
 * both.
 */
var TransactionHistoryFilterViewModel.isAmountSelected
    get() = isPendingSelected
    set(value) { isPendingSelected = value }

/**
 * setValue must run on the main thread, and LiveData throws if it is called from another thread.
 */
fun MutableLiveData<Boolean>.set(value: Boolean) = setValue(value)
val FormBinding.inputField get() = editText
/**
 * verifyPackage is the extension imported from app.exchangepoint, and the text is passed to it
 * unchanged.
 */
fun ExchangePointViewModel.verifyPackagePoint(pointsText: String) = verifyPackage(pointsText)
