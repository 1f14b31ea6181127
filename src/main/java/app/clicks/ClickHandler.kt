/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer kind
 * picks a branch of a when, and target is cast to the type that branch expects. A kind paired with
 * a target of another type throws ClassCastException only when the click happens. Some branches
 * only dismiss, finish or navigate. The form branches (kinds 2, 8 and 9) check fields in a fixed
 * order and show a NotificationDialog for the first failure; once everything passes, they either
 * post JSON through the fragment's view model or navigate with the filled-in item. Any kind with
 * no branch of its own is forwarded to a ClickListenerHolder.
 */
package app.clicks

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.navigation.NavGraphProvider
import app.ancillary.NotPaidAncillaryDialogFragment
import app.databinding.BankCardFormBinding
import app.databinding.FormProgressBinding
import app.databinding.RegisterFormBinding
import app.databinding2.SpinnerFormBinding
import app.dialog.di.BoardingPassNoticeFragment
import ui.lifecycle.update
import app.flightinfo.BooleanInversionFunction
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import app.sheet.BottomSheetWebView
import app.util4.AppUtil
import app.wallet.WalletBambooFragment
import bindinghelper.PassengerNumberFragment
import config.ApiConfig
import com.prirezo.app.R
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity
import com.prirezo.app.ui.login.LoginFragment
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileFragment
import com.prirezo.app.ui.popup_banner.PelsaTia
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment
import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint.ClaimBonusPointFragment
import com.useinsider.insider.Insider
import listeners.ClickListenerHolder
import sort.SortBottomSheetFragment
import register.RegisterResponseCallback
import org.json.JSONObject
import banner.BannerDelayTask
import app.hilt.wallet.LinkWalletConfirmPasswordCallback
import referral.ConfirmInviteFriendDialog
import java.util.Calendar
import java.util.regex.Pattern
import wallet.cardinput.InputInfoCardToDetailAction

/**
 * Single OnClickListener implementation shared by several screens.
 * `kind` selects which handler to run; `target` holds the captured object
 * (usually the enclosing this).
 */
class ClickHandler(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /** The register form's sign-up button (kind 2). */
    class ButtonSignUp(owner: RegisterInformationFragment) : View.OnClickListener by ClickHandler(2, owner)

    /**
     * Each branch reads what it needs from target, usually a fragment whose view model, binding
     * and arguments it uses directly. No state is kept between clicks.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as ChangeEnvironmentActivity).finish()
            }
            1 -> {
                val parent = target as LoginFragment
                // An analytics event with login_type CA is built and sent before navigating, so it
                // is recorded even if navigation then fails.
                val insiderEvent = Insider.Instance.tagEvent("select_account_to_login_ca")
                insiderEvent.addParameterWithString("login_type", "CA")
                insiderEvent.build()
                // The bundle is empty, so the business login destination receives no arguments
                // from this click.
                val bundle = Bundle()
                NavHostFragment.findNavController(parent)
                    .navigate(R.id.action_loginFragment_to_loginBusinessFragment, bundle, null)
            }
            2 -> {
                val parent = target as RegisterInformationFragment
                // Returns before binding!! is reached, so a click that arrives while the fragment
                // has no binding does nothing instead of throwing.
                if (!parent.bindingReady) return
                val binding = parent.binding!! as RegisterFormBinding

                var fullname = binding.nameInput.text.toString()
                var email = binding.emailInput.text.toString()
                var password = binding.passwordInput.text.toString()
                var retypePassword = binding.reEnterPasswordInput.text.toString()
                val phone = binding.phoneInput.text.toString()
                val checked = binding.verifyCheckBox.isChecked

                var isValid = true

                // Any empty field, a password mismatch or an unticked box fails the form. Only the
                // first problem in the else-if chain below is shown: with name filled but email
                // and password empty, only the email message appears. Phone is part of this test
                // but has no message of its own, so an empty phone alone sets isValid false
                // without showing a dialog.
                if (fullname.isEmpty() ||
                    email.isEmpty() ||
                    phone.isEmpty() ||
                    password.isEmpty() ||
                    retypePassword.isEmpty() ||
                    password != retypePassword ||
                    !checked
                ) {
                    isValid = false
                    if (fullname.isEmpty()) {
                        val messageBox = NotificationDialog(
                            parent.getString(R.string.error_please_enter_first_and_last_name)
                        )
                        messageBox.show(parent.getParentFragmentManager(), "DialogNotification")
                    } else if (email.isEmpty()) {
                        val messageBox = NotificationDialog(
                            parent.getString(R.string.error_please_enter_email)
                        )
                        messageBox.show(parent.getParentFragmentManager(), "DialogNotification")
                    } else if (password.isEmpty()) {
                        val messageBox = NotificationDialog(
                            parent.getString(R.string.error_please_enter_password)
                        )
                        messageBox.show(parent.getParentFragmentManager(), "DialogNotification")
                    } else if (retypePassword.isEmpty()) {
                        val messageBox = NotificationDialog(
                            parent.getString(R.string.error_please_re_enter_password)
                        )
                        messageBox.show(parent.getParentFragmentManager(), "DialogNotification")
                    } else if (password != retypePassword) {
                        val messageBox = NotificationDialog(
                            parent.getString(R.string.error_password_does_not_match)
                        )
                        messageBox.show(parent.getParentFragmentManager(), "DialogNotification")
                    } else if (!checked) {
                        // pendingAction is set before the yes/no dialog is shown, and the fragment
                        // itself is passed to that dialog. Whatever the fragment does with the
                        // answer can then read which prompt was raised.
                        parent.pendingAction = parent.actionPolicyCheckedRegistration
                        val messageBox = YesNoNotificationDialog(
                            parent.getString(R.string.error_you_agree_to_the_terms_of_bamboo),
                            parent,
                            false,
                            "OK",
                            ""
                        )
                        messageBox.show(
                            parent.getParentFragmentManager(),
                            "DialogYesNoNotification"
                        )
                    }
                } else {
                    // Requires at least one digit, one lowercase letter, one uppercase letter and
                    // one of !@#$%^*&+= (the backslash only escapes the dollar sign for Kotlin),
                    // with 8 to 50 characters in total. For example, Abcdef1! passes, while
                    // abcdef1! fails for lack of an uppercase letter.
                    val passwordPattern =
                        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}$"
                    var pattern = Pattern.compile(passwordPattern)
                    var emailPattern =
                        "^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$"
                    // Always true at this point, since an empty email already failed the first
                    // branch.
                    if (email.length > 0) {
                        var pattern2 = Pattern.compile(emailPattern)
                        var matcher = pattern2.matcher(email)
                        if (!matcher.find()) {
                            isValid = false
                            val messageBox = NotificationDialog(
                                parent.getString(R.string.des_invalid_email)
                            )
                            messageBox.show(
                                parent.getParentFragmentManager(),
                                "DialogNotification"
                            )
                        }
                    }
                    // The password is checked only if the email passed, so at most one dialog
                    // appears. Because the two entries are already known to match, checking the
                    // password covers the retyped one too.
                    if (isValid && password.length > 0) {
                        var matcher = pattern.matcher(password)
                        if (!matcher.find()) {
                            isValid = false
                            val messageBox = NotificationDialog(
                                parent.getString(R.string.des_invalid_password)
                            )
                            messageBox.show(
                                parent.getParentFragmentManager(),
                                "DialogNotification"
                            )
                        }
                    } else if (isValid && retypePassword.length > 0) {
                        var matcher = pattern.matcher(retypePassword)
                        if (!matcher.find()) {
                            isValid = false
                            val messageBox = NotificationDialog(
                                parent.getString(R.string.des_invalid_password)
                            )
                            messageBox.show(
                                parent.getParentFragmentManager(),
                                "DialogNotification"
                            )
                        }
                    }
                }

                // Reached only when every check above passed. Any failure already showed exactly
                // one dialog, except the phone case noted earlier.
                if (isValid) {
                    val vm = parent.getViewModel()
                    // Reads the current token value once at click time; a later change to
                    // tokenState does not affect this request.
                    val tokenState = parent.tokenState.value
                    val token = tokenState.token
                    val url = ApiConfig.baseUrl + "user-service/api/v1/user/sign-up"
                    // The password is encrypted with the embedded public key before it goes into
                    // the body, so the plain text is never sent. The same key is used by the
                    // password check in kind 8.
                    val passwordEncrypt = AppUtil.encryptWithPublicKey(
                        password,
                        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                    )
                    // The body carries only email, fullName and the encrypted password; the phone
                    // number is read and checked but not sent.
                    val jsonObject = JSONObject()
                    jsonObject.put("email", email)
                    jsonObject.put("fullName", fullname)
                    jsonObject.put("password", passwordEncrypt)
                    val body = jsonObject.toString()
                    // The response is handled by RegisterResponseCallback, which is given the same
                    // view model.
                    vm.postWithToken(
                        url,
                        body,
                        token,
                        RegisterResponseCallback(vm)
                    )
                }
            }
            3 -> {
                val parent = target as WalletBambooFragment
                val bundle = Bundle()
                parent.findNavController().navigate(
                    R.id.action_mainFragment_to_wallet_register_nav,
                    bundle,
                    null
                )
            }
            4 -> {
                val parent = target as GarveTixTypeOfPaperFragment
                // The account type is set first so that checkSelectedOption sees the new value.
                parent.getViewModel().accountType = 0
                parent.checkSelectedOption()
            }
            5 -> {
                val parent = target as PersonalInformationFragment
                // Same pattern as registration: the pending action is stored before the logout
                // confirmation dialog is shown.
                parent.pendingAction = parent.actionLogout
                val message = parent.getString(R.string.log_out_confirm)
                val confirmText = parent.getString(R.string.logout_confirm_yes)
                val messageBox = YesNoNotificationDialog(
                    message,
                    parent,
                    false,
                    confirmText,
                    ""
                )
                messageBox.show(
                    parent.getParentFragmentManager(),
                    "DialogYesNoNotification"
                )
            }
            6 -> {
                val parent = target as CompanyProfileFragment
                parent.findNavController().navigate(NavGraphProvider.mainAction())
            }
            7 -> {
                val banner = target as PelsaTia
                // Ignore repeated clicks until the banner has handled the first one
                if (!banner.isClicked) {
                    // The banner handler runs first, then the flag blocks further clicks. A
                    // BannerDelayTask is posted to the current thread's Looper to run 500 ms
                    // later.
                    banner.onBannerClicked()
                    banner.isClicked = true
                    Handler().postDelayed(BannerDelayTask(3, banner), 500L)
                }
            }
            8 -> {
                val parent = target as ConfirmPasswordLinkWalletFragment
                if (!parent.bindingReady) return
                // Runs only after the bindingReady guard above, so the non-null assertion holds.
                val binding = parent.binding!! as FormProgressBinding

                var currentPassword = binding.input.text.toString()
                var isValid = true
                // Empty is the only local check; the password itself is verified by the server.
                if (currentPassword.isEmpty()) {
                    isValid = false
                    val messageBox = NotificationDialog(
                        parent.getString(R.string.error_please_enter_current_password)
                    )
                    messageBox.show(
                        parent.getParentFragmentManager(),
                        "DialogNotification"
                    )
                }
                if (isValid) {
                    val vm = parent.getViewModel()
                    var pref = vm.preference
                    var token = pref.sessionData.accessToken
                    // isBlank treats both an empty token and a whitespace-only token as missing.
                    // In that case the session is marked expired and no request is made.
                    if (token.isBlank()) {
                        vm.setSessionExpired()
                    } else {
                        // The language code is appended to the verify-password URL using the same
                        // preference object the token came from.
                        var url = AppUtil.appendLanguageCode(
                            "${ApiConfig.baseUrl}" + "user-service/api/v1/user/verify-password",
                            pref
                        )
                        var passwordEncrypt = AppUtil.encryptWithPublicKey(
                            currentPassword,
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                        )
                        val jsonObject = JSONObject()
                        jsonObject.put("password", passwordEncrypt)
                        val body = jsonObject.toString()
                        // The server's answer goes to LinkWalletConfirmPasswordCallback built on
                        // the same view model; nothing here waits for it.
                        vm.postWithToken(
                            url,
                            body,
                            token,
                            LinkWalletConfirmPasswordCallback(vm)
                        )
                    }
                }
            }
            9 -> {
                val parent = target as InputInfoCardFragment
                if (!parent.bindingReady) return
                val binding = parent.binding!! as BankCardFormBinding
                var cardNumber = binding.nameInput.text.toString()
                var cardName = binding.numberInput.text.toString()
                var expireDate = binding.expiryInput.text.toString()

                // Only the expiry checks and the empty-field checks below clear this flag; card
                // number problems only set a field error.
                var valid = true

                // The order of checks is card number, then name, then expiry date; only the first
                // empty field's message is shown.
                if (cardNumber.isEmpty() || cardName.isEmpty() || expireDate.isEmpty()) {
                    valid = false
                    if (cardNumber.isEmpty()) {
                        val standardMessageBox = NotificationDialog(
                            parent.getString(R.string.notice_empty_card_number)
                        )
                        standardMessageBox.show(
                            parent.getParentFragmentManager(),
                            "DialogNotification"
                        )
                    } else if (cardName.isEmpty()) {
                        val standardMessageBox = NotificationDialog(
                            parent.getString(R.string.notice_empty_card_name)
                        )
                        standardMessageBox.show(
                            parent.getParentFragmentManager(),
                            "DialogNotification"
                        )
                    } else if (expireDate.isEmpty()) {
                        val standardMessageBox = NotificationDialog(
                            parent.getString(R.string.notice_empty_card_expiration_date)
                        )
                        standardMessageBox.show(
                            parent.getParentFragmentManager(),
                            "DialogNotification"
                        )
                    }
                } else {
                    // An invalid card number only marks the field; it does not block navigation
                    if (cardNumber.length > 0) {
                        // Lengths from 13 to 18 characters are accepted. For example, 16 digits
                        // pass, while 12 or 19 digits get the error.
                        if (cardNumber.length <= 12 || cardNumber.length >= 19) {
                            binding.expiryLayout.setErrorEnabled(true)
                            binding.expiryLayout.setError(
                                parent.getString(R.string.invalid_card_number)
                            )
                        } else {
                            // The prefix check runs only when the item carries a non-empty binId,
                            // and it is case-sensitive. With binId 970436, a number starting
                            // 970436 passes and any other gets the error.
                            if (!parent.getArgs().item.binId.isNullOrEmpty()) {
                                var binId = parent.getArgs().item.binId
                                if (!cardNumber.startsWith(binId!!, false)) {
                                    binding.expiryLayout.setErrorEnabled(true)
                                    binding.expiryLayout.setError(
                                        parent.getString(R.string.invalid_card_number)
                                    )
                                }
                            }
                        }
                    }
                    if (expireDate.length > 0) {
                        // The expiry must contain a slash and split into exactly two parts.
                        // 12/2030/1 gives three parts and is rejected.
                        if (!expireDate.contains("/")) {
                            valid = false
                            parent.showInvalidDateDialog()
                        } else {
                            val monthYear = expireDate.split("/")

                            if (monthYear.size != 2) {
                                valid = false
                                parent.showInvalidDateDialog()
                            } else {
                                try {
                                    // The month must be from 1 to 12, and the year from 1900 to
                                    // the current year plus 50. A two-digit year such as 12/30
                                    // gives year 30, which is below 1900 and is rejected.
                                    var month = monthYear[0].toInt()
                                    var year = monthYear[1].toInt()
                                    var minYear = Calendar.getInstance().get(Calendar.YEAR)
                                    var maxYear = minYear + 50
                                    if (month <= 0 || month > 12 || year < 1900) {
                                        valid = false
                                        parent.showInvalidDateDialog()
                                    } else if (year > maxYear) {
                                        valid = false
                                        parent.showInvalidDateDialog()
                                    }
                                } catch (e: Exception) {
                                    // toInt throws on text that is not a number, for example
                                    // ab/2030, or on an empty part such as 12/. Either case is
                                    // shown as an invalid date.
                                    valid = false
                                    parent.showInvalidDateDialog()
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    // The holder name, expiry and number are set on the item returned by getArgs,
                    // and that item is passed to the detail action. Accents are removed from the
                    // holder name before it is stored.
                    var itemInput = parent.getArgs().item
                    itemInput.cardNameHolder =
                        AppUtil.removeVietnameseAccents(cardName)
                    itemInput.expirationDate = expireDate
                    itemInput.numberCard = cardNumber
                    val action = InputInfoCardToDetailAction(itemInput)
                    parent.findNavController().navigate(action)
                }
            }
            10 -> {
                val parent = target as TransactionHistoryFilterFragment
                // All four selection flags are set before applyFilters is called, so the filters
                // are applied with every category marked as selected.
                parent.getViewModel().isDateSelected = true
                parent.getViewModel().isTypeSelected = true
                parent.getViewModel().isStatusSelected = true
                parent.getViewModel().isAmountSelected = true
                parent.applyFilters()
            }
            11 -> {
                val view = target as View
                // Navigation.findNavController walks up from the view to find its NavController
                // and throws IllegalStateException if none is attached.
                val navController = Navigation.findNavController(view)
                navController.navigate(
                    R.id.to_referralActivity,
                    Bundle(),
                    null
                )
            }
            12 -> {
                val parent = target as NotPaidAncillaryDialogFragment
                // The provider is invoked before dismiss, so it runs while the dialog is still
                // attached.
                parent.ancillaryProvider.invoke()
                parent.dismiss()
            }
            13 -> {
                val parent = target as FlightInfoFragment
                // Passes the flightDetailExpanded holder and BooleanInversionFunction to
                // updateValue; the view model's state is changed in place rather than replaced.
                updateValue(parent.getViewModel().flightDetailExpanded, BooleanInversionFunction)
            }
            14 -> {
                var bind = target as SpinnerFormBinding
                var view = bind.layoutPassengerPapersExtend
                // The rotation is read from the state before toggling: a visible panel turns the
                // icon to 180 and is then hidden.
                bind.clearIcon.setRotation(if (view.getVisibility() == View.VISIBLE) 180f else 0f)
                // Only VISIBLE counts as open: a VISIBLE panel becomes GONE, and a panel that is
                // GONE or INVISIBLE becomes VISIBLE.
                view.setVisibility(if (view.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
            }
            15 -> {
                val parent = target as SortBottomSheetFragment
                parent.dismiss()
            }
            16 -> {
                val parent = target as PassengerNumberFragment
                // Calls changePassengerCount with the fixed arguments 1 and CHD; the view model
                // applies any limits on the count.
                parent.getViewModel().changePassengerCount(1, "CHD")
            }
            17 -> {
                val parent = target as BoardingPassNoticeFragment
                parent.dismiss()
            }
            18 -> {
                val parent = target as ClaimBonusPointFragment
                // Navigates with an empty bundle, so the destination gets no arguments from this
                // click.
                parent.findNavController().navigate(R.id.to_drameVikListFragment, Bundle(), null)
            }
            19 -> {
                val parent = target as ConfirmInviteFriendDialog
                parent.dismiss()
            }
            20 -> {
                val parent = target as BottomSheetWebView
                // Dismisses the sheet object held by BottomSheetWebView rather than calling
                // dismiss on the BottomSheetWebView itself.
                parent.sheet.dismiss()
            }
            else -> {
                // The fallback for every kind with no branch above: the click is forwarded to the
                // holder's listener along with the holder's stored view, not the view that was
                // clicked.
                val holder = target as ClickListenerHolder
                holder.listener.onClick(holder.view)
            }
        }
    }
}
