/*
 * Dispatches button taps for many unrelated screens through one View.OnClickListener. The integer
 * action picks a branch of a single when, and owner is cast to the fragment, dialog or activity
 * that branch expects. Each branch reads the owner's view model, binding or navigation arguments,
 * then changes that state, navigates, dismisses, or starts a network request whose response goes
 * to a callback object built from the view model. Nothing is kept between taps beyond the two
 * constructor fields, so every action number must be paired with the matching owner type or the
 * cast throws ClassCastException on click.
 */
package app.clicks2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.logAnalyticsEvent as logEvent
import app.base.ProfileErrorState
import app.base.hilt.BottomNavFragment
import app.binding.adapter.PassengerBaggageUtils
import bindinghelper.PassengerNumberFragment
import app.booking.date.DateSelectionSheet
import app.booking.filter.FilterBottomSheet
import app.checkin.boardingpass.ImagePermissionCallback
import app.checkin.ui2.CheckInNoticeFragment
import companyinfo.CompanyInformationResponseListener
import config.ApiConfig
import app.databinding.OtpVerificationBinding as OtpVerifyBinding
import app.databinding.ResultDialogBinding
import app.databinding2.LoginBinding
import app.fingerprint.FingerprintDialogFragment
import app.injection.base.ChooseLoungeSheet
import app.injection.base.DoneActionRef
import app.booking.passenger.EmptyAction
import carddetail.InputInfoCardDetailListener
import navigation.NavigationUtils as NavigationHelper
import app.util.ImageSaver
import app.tasks.setVisible
import app.util4.AppUtil
import app.verification.AccessTokenCallback
import app.verification.AccessTokenRetryCallback
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.custom.empty.BamBooErrorConnect
import com.prirezo.app.ui.login.business.LoginBusinessFragment
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment
import com.prirezo.app.ui.login.verification_codes.progressResendCode
import com.prirezo.app.ui.login.verification_codes.txtError
import com.prirezo.app.ui.main.contact.ContactFragment
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyFragment
import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.company_information.CompanyInformationFragment
import com.prirezo.app.ui.wallet.base.cash.confirm_pass.AlviFenPasswordFragment
import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transfer.confirm_pass.TransferConfirmPasswordFragment
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment
import com.prirezo.sdk.ui.setting.SettingActivity
import com.prirezo.sdk.ui.topuppoint.result.BuyPointSuccessFragment
import app.ui.hideKeyboard
import app.ui.showErrorDialog
import kotlinx.coroutines.launch
import login.login
import org.json.JSONObject

/**
 * Click listener shared by several screens: [action] selects the handler and
 * [owner] is the screen or dialog it acts on.
 */
class ClickListener(
    @JvmField val action: Int,
    @JvmField val owner: Any,
) : View.OnClickListener {
    /**
     * Runs on each tap and ignores the view argument, so the result depends only on action and
     * owner. Any action not listed falls to the last branch, which expects a
     * BuyPointSuccessFragment.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // onRetry is an optional lambda, and when it is null the safe call makes the tap
                // do nothing.
                val connect = owner as BamBooErrorConnect
                connect.onRetry?.invoke()
            }
            1 -> {
                val fragment = owner as LoginBusinessFragment
                // The dialog is shown through the login fragment's parent fragment manager under
                // the tag BasicDialog, and the fragment itself is passed to the dialog's
                // constructor.
                FingerprintDialogFragment(fragment).show(fragment.parentFragmentManager, "BasicDialog")
            }
            2 -> {
                val fragment = owner as VerificationCodesFragment
                // Acts only while isResendCode is true, and otherwise the tap is ignored. The
                // three lines below clear both code inputs and hide the error text before a new
                // code is requested.
                if (fragment.isResendCode) {
                    (fragment.binding!! as OtpVerifyBinding).codeInputRepeat.setCode("")
                    (fragment.binding!! as OtpVerifyBinding).codeInput.setCode("")
                    (fragment.binding!! as OtpVerifyBinding).txtError.setVisible(false)
                    // Set before the from check, so it is set even when from matches none of the
                    // four values and no request is sent.
                    fragment.viewModel.isSubmitting = true
                    val fragmentFrom = fragment.args.from
                    // The from argument selects which request resends the code. A value matching
                    // none of the four strings sends nothing but still updates the resend state
                    // below.
                    if (fragmentFrom == "KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT") {
                        val model = fragment.viewModel
                        val phone = fragment.args.phone
                        // The endpoint is the base URL plus a path, passed with the stored
                        // preferences to AppUtil.buildUrl.
                        val url = AppUtil.buildUrl(
                            ApiConfig.baseUrl + "user-service/api/v1/user/register-phone",
                            model.preferences,
                        )
                        val jsonBody = JSONObject()
                        jsonBody.put("phone", phone)
                        // The body is a JSON object holding only the phone. This path hands the
                        // response to AccessTokenCallback, and the forgot-password path below
                        // sends the same body shape but uses AccessTokenRetryCallback.
                        model.postRequest(url, jsonBody.toString(), AccessTokenCallback(model))
                    } else if (fragmentFrom == "KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT") {
                        val model = fragment.viewModel
                        val phone = fragment.args.phone
                        val url = AppUtil.buildUrl(
                            ApiConfig.baseUrl + "user-service/api/v1/user/req-reset-pass",
                            model.preferences,
                        )
                        val jsonBody = JSONObject()
                        jsonBody.put("phone", phone)
                        model.postRequest(url, jsonBody.toString(), AccessTokenRetryCallback(model))
                    } else if (fragmentFrom == "KEY_FROM_WALLET_REGISTER_FRAGMENT") {
                        // Uses the item held by the hosting HomeActivity view model, and if that
                        // item is null nothing is sent. Any exception, such as a failed cast when
                        // the host is not a HomeActivity, is caught, and the code after the if
                        // chain still runs.
                        try {
                            (fragment.requireActivity() as HomeActivity).viewModel.garveTixItem?.let {
                                fragment.viewModel.registerWallet(it)
                            }
                        } catch (e: Exception) {
                        }
                    } else if (fragmentFrom == "KEY_FROM_LINK_WALLET_TO_BANK") {
                        try {
                            // These four values are read from the HomeActivity view model, where
                            // action 10 writes them from the card arguments before its own link
                            // request.
                            val lastName = (fragment.requireActivity() as HomeActivity).viewModel.lastName
                            val firstName = (fragment.requireActivity() as HomeActivity).viewModel.firstName
                            val idNumber = (fragment.requireActivity() as HomeActivity).viewModel.idNumber
                            val passportNumber = (fragment.requireActivity() as HomeActivity).viewModel.passportNumber
                            fragment.viewModel.linkCard(firstName, lastName, idNumber, passportNumber)
                        } catch (e: Exception) {
                        }
                    }
                    // Runs after whichever request branch was taken: it puts the fragment into its
                    // resend state and shows the resend progress indicator.
                    fragment.updateResendState(true)
                    (fragment.binding!! as OtpVerifyBinding).progressResendCode.setVisible(true)
                }
            }
            3 -> {
                val fragment = owner as ContactFragment
                // The value is written only when it differs, so repeated taps do not notify
                // selectedTab observers again with the same value.
                if (fragment.viewModel.selectedTab.value != 1) fragment.viewModel.selectedTab.value = 1
            }
            4 -> {
                val dialog = owner as GarveTixNotifyFragment
                // Submits only when registerState is 0. Cancel is hidden and the progress
                // indicator shown before submitRegistration(false) is called.
                if (dialog.viewModel.registerState == 0) {
                    (dialog.binding!! as ResultDialogBinding).btnCancel.setVisible(false)
                    (dialog.binding!! as ResultDialogBinding).progressDone.setVisible(true)
                    dialog.viewModel.submitRegistration(false)
                }
            }
            5 -> {
                val fragment = owner as GarveTixFragment
                // Resets the selection to index 0 before getIntentFromActivity is called.
                fragment.registerViewModel.selectedIndex = 0
                fragment.getIntentFromActivity()
            }
            6 -> {
                val fragment = owner as GarveTixTypeOfPaperFragment
                // Copies the pending paper type into the selected one, then calls
                // checkSelectedOption with the new value in place.
                fragment.viewModel.selectedPaperType = fragment.viewModel.pendingPaperType
                fragment.checkSelectedOption()
            }
            7 -> {
                val fragment = owner as PersonalInformationFragment
                // Without the permission, only the permission request is made, and the picker
                // does not open on this tap.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The result of this request is delivered to the activity under
                    // fragment.permissionRequestCode, not to this listener.
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ),
                        fragment.permissionRequestCode,
                    )
                } else {
                    // With permission granted, this opens a system chooser for any image type
                    // through ACTION_GET_CONTENT. The picked image returns to the fragment's
                    // onActivityResult with pickImageRequestCode.
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    fragment.startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        fragment.pickImageRequestCode,
                    )
                }
            }
            8 -> {
                val fragment = owner as CompanyInformationFragment
                val model = fragment.viewModel
                val idCompany = fragment.args.idCompany
                val preferences = model.preferences
                val token = preferences.loadAccessToken()
                // A blank access token skips the request: the view model's onTokenMissing is
                // called and approveState is set to -1.
                if (token.isBlank()) {
                    model.onTokenMissing()
                    model.approveState.value = -1
                } else {
                    // The company id from the navigation arguments is appended to the path, and
                    // CompanyInformationResponseListener receives the response.
                    val url = AppUtil.buildUrl(
                        ApiConfig.baseUrl + "user-service/api/v1/user/request-approve/" + idCompany,
                        preferences,
                    )
                    model.sendRequest(1, url, token, CompanyInformationResponseListener(model))
                }
            }
            9 -> {
                val fragment = owner as AlviFenPasswordFragment
                // Navigates to the login graph with the argument from set to
                // ACTION_TO_FORGOT_PASSWORD. Action 12 does the same from the transfer password
                // screen, using its own navigation action id.
                NavigationHelper.navigateWithArg(
                    "from",
                    "ACTION_TO_FORGOT_PASSWORD",
                    fragment.findNavController(),
                    R.id.action_alviFenPasswordFragment_to_login_nav,
                    null,
                )
            }
            10 -> {
                val fragment = owner as InputInfoCardDetailFragment
                // Stores the card fields in the HomeActivity view model so that action 2, when
                // resending from the link-wallet flow, can pass them to linkCard. Any exception in
                // this block is caught, and the code after it still runs.
                try {
                    (fragment.requireActivity() as HomeActivity).viewModel.firstName = fragment.cardArgs.card.numberCard!!
                    (fragment.requireActivity() as HomeActivity).viewModel.lastName = fragment.cardArgs.card.cardNameHolder!!
                    (fragment.requireActivity() as HomeActivity).viewModel.idNumber = fragment.cardArgs.card.expirationDate!!
                    (fragment.requireActivity() as HomeActivity).viewModel.passportNumber = fragment.cardArgs.card.code!!
                } catch (e: Exception) {
                }
                val model = fragment.viewModel
                // Each card field is read with !!, so a null field throws NullPointerException
                // from the tap.
                val numberCard = fragment.cardArgs.card.numberCard!!
                val cardNameHolder = fragment.cardArgs.card.cardNameHolder!!
                val expirationDate = fragment.cardArgs.card.expirationDate!!
                val code = fragment.cardArgs.card.code!!
                val preferences = model.preferences
                // The wallet access token is cast to String. A blank token calls onTokenMissing
                // and sends nothing.
                val token = preferences.loadWalletAccount().accessToken as String
                if (token.isBlank()) {
                    model.onTokenMissing()
                } else {
                    val url = AppUtil.buildUrl(ApiConfig.baseUrl + "wallet-service/api/v1/wallet/link/request", preferences)
                    val mobile = preferences.loadWalletAccount().phone as String
                    val walletInfo = preferences.loadWalletInfo()
                    val userInfo = preferences.loadWalletInfo()
                    // The body carries the bank code, the card date formatted by
                    // AppUtil.formatCardDate, the wallet phone, the national id, the holder name
                    // and card number, the fixed values CARD and ACCOUNT, and the wallet id.
                    val jsonBody = JSONObject()
                    jsonBody.put("bankCode", code)
                    jsonBody.put("dateOpenCard", AppUtil.formatCardDate(expirationDate))
                    jsonBody.put("mobile", mobile)
                    jsonBody.put("nationalId", userInfo.nationalId)
                    jsonBody.put("sourceName", cardNameHolder)
                    jsonBody.put("sourceNumber", numberCard)
                    jsonBody.put("sourceType", "CARD")
                    jsonBody.put("walletID", walletInfo.walletId)
                    jsonBody.put("walletType", "ACCOUNT")
                    // Posted with the wallet token, and InputInfoCardDetailListener handles the
                    // response.
                    model.postWithToken(url, jsonBody.toString(), token, InputInfoCardDetailListener(model))
                }
            }
            11 -> {
                val fragment = owner as TransactionHistoryFilterFragment
                // Flips the flag first so that refreshExpandState, called next, sees the new
                // value.
                fragment.viewModel.isExpanded = !fragment.viewModel.isExpanded
                fragment.refreshExpandState()
            }
            12 -> {
                val fragment = owner as TransferConfirmPasswordFragment
                NavigationHelper.navigateWithArg(
                    "from",
                    "ACTION_TO_FORGOT_PASSWORD",
                    fragment.findNavController(),
                    R.id.action_transferConfirmPasswordFragment_to_login_nav,
                    null,
                )
            }
            13 -> {
                val dialog = owner as TransferContactDialog
                // postValue queues the change for the main thread instead of setting it at once,
                // so observers receive false only after this click handler returns.
                dialog.viewModel.dialogVisible.postValue(false)
            }
            14 -> {
                val fragment = owner as TestFragment
                fragment.startActivity(Intent(fragment.requireContext(), BottomNavFragment::class.java))
            }
            15 -> {
                val dialog = owner as ChooseLoungeSheet
                // Analytics depend on screenType. The three manage-booking or check-in types log
                // ins_ancillary_sellect with ancillary_type set to lounge, NORMAL_BOOKING logs
                // anci_lounge_selected, and any other type logs nothing.
                if (listOf("MANAGE_BOOKING", "MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY").contains(dialog.viewModel.screenType)) {
                    val bundle = Bundle()
                    bundle.putString("ancillary_type", "lounge")
                    dialog.logEvent(AnalyticsEvent("ins_ancillary_sellect", bundle))
                }
                if (dialog.viewModel.screenType == "NORMAL_BOOKING") {
                    dialog.logEvent(AnalyticsEvent("anci_lounge_selected"))
                }
                // When isAllSelected returns true for the passenger list, the current segment, if
                // there is one, goes to onConfirm, confirmed is set, and the sheet is dismissed.
                // Otherwise a notice dialog is shown and the sheet stays open.
                if (PassengerBaggageUtils.isAllSelected(dialog.viewModel.passengers.value, false)) {
                    dialog.viewModel.currentSegment()?.let { dialog.onConfirm.invoke(it) }
                    dialog.confirmed = true
                    dialog.dismiss()
                } else {
                    val title = dialog.getString(R.string.notice)
                    // The message depends on ancillaryCode: LOUG uses business_not_done_message,
                    // PRCI uses lounge_not_done_message, and any other code gives an empty
                    // message.
                    val message =
                        if (dialog.viewModel.ancillaryCode == "LOUG") {
                            dialog.getString(R.string.business_not_done_message)
                        } else if (dialog.viewModel.ancillaryCode == "PRCI") {
                            dialog.getString(R.string.lounge_not_done_message)
                        } else {
                            ""
                        }
                    val cancelText = dialog.getString(R.string.ancillary_cancel)
                    val doneText = dialog.getString(R.string.lounge_not_done_positive)

                    val errorState =
                        ProfileErrorState(
                            message = message,
                            title = title,
                            actionLabel = doneText,
                            denyLabel = cancelText,
                        )
                    // The positive button runs DoneActionRef bound to this sheet, and the negative
                    // button runs EmptyAction.
                    val doneAction = DoneActionRef(dialog)
                    val cancelAction = EmptyAction
                    dialog.showErrorDialog(errorState, positiveButtonCallback = doneAction, negativeButtonCallback = cancelAction)
                }
            }
            16 -> {
                val fragment = owner as LoginFragment
                // Hides the keyboard first. Email and password are trimmed of surrounding
                // whitespace, and login runs as a coroutine in the view model's scope, so it is
                // cancelled only when the view model is cleared.
                fragment.hideKeyboard()
                val model = fragment.viewModel
                val email = (fragment.binding!! as LoginBinding).emailInput.text.toString().trim()
                val password = (fragment.binding!! as LoginBinding).passwordInput.text.toString().trim()
                model.viewModelScope.launch {
                    model.login(email, password)
                }
            }
            17 -> {
                val fragment = owner as RegisterStep3Fragment
                // Returns to the previous destination on the navigation back stack.
                fragment.findNavController().popBackStack()
            }
            18 -> {
                // Actions 18, 19, 20 and 22 only dismiss their sheet or dialog.
                val dialog = owner as FilterBottomSheet
                dialog.dismiss()
            }
            19 -> {
                val dialog = owner as DateSelectionSheet
                dialog.dismiss()
            }
            20 -> {
                val dialog = owner as PassengerNumberFragment
                dialog.dismiss()
            }
            21 -> {
                val fragment = owner as BoardingPassFragment
                val permission = ImageSaver.storagePermission()
                val context = fragment.context
                // Saves at once only when the fragment has a context and the storage permission
                // from ImageSaver is granted. A detached fragment with a null context also takes
                // the request path, and ImagePermissionCallback receives the outcome.
                if (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    fragment.saveBoardingPassImages()
                } else {
                    fragment.permissionRequester.request(ImageSaver.storagePermission(), ImagePermissionCallback(fragment))
                }
            }
            22 -> {
                val dialog = owner as CheckInNoticeFragment
                dialog.dismiss()
            }
            23 -> {
                val activity = owner as SettingActivity
                // Closes the settings activity.
                activity.finish()
            }
            else -> {
                // If the fragment is attached, the host activity finishes with RESULT_OK, so a
                // caller that started it for a result receives RESULT_OK. A detached fragment does
                // nothing.
                val fragment = owner as BuyPointSuccessFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
