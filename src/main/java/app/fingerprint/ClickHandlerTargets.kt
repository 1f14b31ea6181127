/*
 * Gives ClickHandler the member names it reads, each as an extension over a target class that
 * keeps the member under another name. The getters and functions forward to the wrapped member on
 * every call, so they always see its current value. The three filter properties also write
 * through. DepositFeeDialog's view model alone is wrapped, in an already-initialized Lazy.
 */
package app.fingerprint

import app.auth.SessionPreferences
import app.databinding.ResultDialogBinding
import app.databinding2.FormBinding
import app.booking.filter.FilterBottomSheet
import app.injection.base.ChooseLoungeSheet
import app.navigation.NavGraphProvider
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyFragment
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyViewModel
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.PersonalInformationViewModel
import com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel
import com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialog
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialogViewModel
import com.prirezo.sdk.ui.TestFragment
import draronor.BaseDraroNorFragment
import draronor.collectConfirmPassword

// The names under which ClickHandler reads its targets' members.

// The wallet notice's cancel: the OK button and the check that runs once.
fun GarveTixNotifyFragment.getViewModel() = viewModel
val ResultDialogBinding.btnOk get() = btnDone
val GarveTixNotifyViewModel.typeSubmitBtn get() = checkCount
/**
 * Passes retry straight to checkWalletLinked, so the cancel path runs the linked-wallet check.
 */
fun GarveTixNotifyViewModel.cancelRegistration(retry: Boolean) = checkWalletLinked(retry)

// Personal information's save.
val PersonalInformationFragment.selectedDate get() = isSaveEnabled
fun PersonalInformationFragment.getPreference() = preference
fun PersonalInformationFragment.getViewModel() = viewModel
fun SessionPreferences.getUserProfile() = getSessionData()
fun PersonalInformationViewModel.getLoadingState() = loadingState2
val PersonalInformationViewModel.preference11 get() = preference

fun NavGraphProvider.createDirections() = defaultDirections()

// The wallet's password confirmation.
val BaseDraroNorFragment<*, *, *>.mBinding get() = binding
fun BaseDraroNorFragment<*, *, *>.getViewModel() = viewModel
fun BaseDraroNorFragment<*, *, *>.getBaseActivity() = lazyActivity
fun DraroNorPasswordViewModel.checkConnection(logToken: Boolean) = validateAccessToken(logToken)
/**
 * Suspends for as long as collectConfirmPassword does, so it can only be called from a coroutine.
 */
suspend fun DraroNorPasswordViewModel.confirmPassword(password: String) = collectConfirmPassword(password)

/**
 * Unlike the other getViewModel aliases, this returns a Lazy that already holds the dialog's view
 * model, so callers read it through value.
 */
fun DepositFeeDialog.getViewModel() = lazyOf(viewModel)

// The history filter's status choices, all set at once, and the buttons redrawn.
var TransactionHistoryFilterViewModel.paymentWallet
    get() = isSuccessSelected
    set(value) { isSuccessSelected = value }
/**
 * Each of the three properties writes straight into the view model's flag. The buttons change only
 * once updateFilterViews is called afterwards.
 */
var TransactionHistoryFilterViewModel.withdrawWallet
    get() = isFailedSelected
    set(value) { isFailedSelected = value }
var TransactionHistoryFilterViewModel.transferWallet
    get() = isTodaySelected
    set(value) { isTodaySelected = value }
fun TransactionHistoryFilterFragment.updateFilterViews() = updateStatusButtons()

fun TransferContactDialog.getViewModel() = viewModel
/**
 * Reads the dialog view model's showEmpty flag at each access.
 */
val TransferContactDialogViewModel.showContacts get() = showEmpty

/**
 * The test screen's loading dialog, read under the name prireZoSdk.
 */
val TestFragment.prireZoSdk get() = loadingDialog
fun ChooseLoungeSheet.dismissWithConfirm() = dismiss()
fun FilterBottomSheet.getViewModel() = viewModel
/**
 * The sort choice is read from the filter view model's typeTime.
 */
val com.prirezo.sdk.ui.booking.result.filter.FilterViewModel.sortType get() = typeTime

// Flight information's promotion code section: its arrow and the part it folds.
val FormBinding.searchIcon get() = iconSearch
val FormBinding.layoutExpandPromotionCode get() = container
