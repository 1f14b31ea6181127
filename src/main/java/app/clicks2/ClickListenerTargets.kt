/*
 * Each declaration forwards to one member of its receiver, passes any arguments through unchanged
 * and in order, and holds no state of its own. The var isExpanded reads and writes
 * isPendingSelected directly.
 */
package app.clicks2

import app.auth.SessionPreferences
import app.binding.adapter.PassengerBaggageUtils
import app.home.CityListener
import app.util.ImageSaver
import app.util.PermissionRequester
import app.verification.VerificationCodesFragmentArgs
import carddetail.InputInfoCardDetailArgs
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyViewModel
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.company_information.CompanyInformationViewModel
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialogViewModel
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel

// The names under which ClickListener reads its targets' members.

// The Volley screens' view models and the stored session.
val BaseVolleyViewModel.preferences get() = preference
fun BaseVolleyViewModel.postRequest(url: String, json: String?, listener: CityListener) = post(url, json, listener)
/**
 * A null token or listener reaches executeAuthorizedRequest as is, and nothing here checks either.
 */
fun BaseVolleyViewModel.sendRequest(method: Int, url: String, token: String?, listener: CityListener?) =
    executeAuthorizedRequest(method, url, token, listener)
fun BaseVolleyViewModel.onTokenMissing() = setSessionExpired()
/**
 * Nothing is cached: each call goes back to the preferences' getter, and loadWalletAccount reads
 * getSessionData, not a wallet getter.
 */
fun SessionPreferences.loadAccessToken() = getAccessToken()
fun SessionPreferences.loadWalletAccount() = getSessionData()
fun SessionPreferences.loadWalletInfo() = getWallet()

// The code screen's resend.
val VerificationCodesFragment.isResendCode get() = resendEnabled
val VerificationCodesFragment.args get() = navArgs
val VerificationCodesFragmentArgs.from get() = keyFrom
/**
 * Goes through setResendEnabled rather than assigning resendEnabled, so the setter's own work runs
 * too.
 */
fun VerificationCodesFragment.updateResendState(enabled: Boolean) = setResendEnabled(enabled)

val GarveTixNotifyViewModel.registerState get() = checkCount
fun GarveTixNotifyViewModel.submitRegistration(retry: Boolean) = checkWalletLinked(retry)
/**
 * Reads alternateType, not the selectedPaperType that ClickHandlerTargets exposes as accountType.
 */
val GarveTixTypeOfPaperViewModel.pendingPaperType get() = alternateType
val PersonalInformationFragment.permissionRequestCode get() = storagePermissionRequestCode
val CompanyInformationViewModel.approveState get() = loadingState
val InputInfoCardDetailArgs.card get() = item

/**
 * This is the same field ClickHandlerTargets exposes as isAmountSelected, so the two names always
 * agree.
 */
var TransactionHistoryFilterViewModel.isExpanded
    get() = isPendingSelected
    set(value) { isPendingSelected = value }
/**
 * Calls updateTypeButtons, the same call that applyFilters makes in ClickHandlerTargets.
 */
fun TransactionHistoryFilterFragment.refreshExpandState() = updateTypeButtons()

val TransferContactDialogViewModel.dialogVisible get() = showEmpty

// The lounge sheet: the booking's kind (appFeature), the service (LOUG or PRCI) and its segment.
val ChooseLoungeViewModel.screenType get() = lastName
/**
 * Reads the view model's pnr field on each access.
 */
val ChooseLoungeViewModel.ancillaryCode get() = pnr
fun ChooseLoungeViewModel.currentSegment() = buildSelectedSegment()
/**
 * A null items list and requireNonEmpty go to hasLoungeSelection unchanged.
 */
fun PassengerBaggageUtils.isAllSelected(items: List<PassengerItem>?, requireNonEmpty: Boolean) =
    hasLoungeSelection(items, requireNonEmpty)

fun ImageSaver.storagePermission() = getStoragePermission()
/**
 * A null callback is passed on to requestPermission as is.
 */
fun PermissionRequester.request(permission: String, callback: ((Boolean) -> Any?)?) = requestPermission(permission, callback)
