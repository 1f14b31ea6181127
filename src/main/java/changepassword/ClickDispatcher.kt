/*
 * Runs one of eighteen numbered click actions, or a fallback action, chosen by caseIndex. Each
 * action casts target to the type it expects and calls into it. Most branches navigate, open a
 * dialog or sheet, flip view-model state or finish an activity. Branch 0 validates the two
 * password fields, then sends either a reset request or a change request with passwords encrypted
 * by AppUtil. caseIndex and target are fixed at construction, so whoever builds the dispatcher
 * must pair each index with a target of the matching type.
 */
package changepassword

import app.notification2.NotificationDialog
import app.hilt.notify.markAsRead
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.booking.date.DateSelectionSheet
import com.prirezo.app.R
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordFragment
import com.prirezo.app.ui.main.notify.NotiFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.myprofile.MyProfileActivity
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity
import com.prirezo.sdk.ui.recentsearch.RecentSearchActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.google.android.gms.internal.ads.ef0
import com.useinsider.insider.Insider
import config.ApiConfig
import app.databinding.InputFormBinding2
import app.fingerprint.FingerprintDialogFragment
import navigation.NavigationUtils
import org.json.JSONObject
import bindinghelper.PassengerNumberFragment
import register.RegisterStepBase
import task.CancellableTask
import app.util4.AppUtil
import androidx.navigation.Navigation

// Runs the click action selected by caseIndex on its target.
class ClickDispatcher(val caseIndex: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch casts target with as, so a target of the wrong type for its index throws
        // ClassCastException when the view is clicked, not when the dispatcher is constructed.
        when (caseIndex) {
            0 -> {
                val self = target as ChangeNewPasswordFragment
                // When canSubmit is false the click does nothing, and no dialog is shown.
                if (self.canSubmit) {
                    val binding = self.binding as InputFormBinding2
                    val newPass = binding.inputPassword.text.toString()
                    val confirmPass = binding.passwordInput.text.toString()

                    // At most one error dialog is shown, for the first failing check.
                    var isValid = false
                    // Example: "Abc1!xyz" in both fields passes; "" and "x" gives the
                    // enter-password message; "x" and "" gives the re-enter message; "x" and "y"
                    // gives the mismatch message.
                    if (newPass.length != 0 && confirmPass.length != 0 && newPass == confirmPass) {
                        isValid = true
                    } else if (newPass.length == 0) {
                        val message = self.getString(R.string.error_please_enter_password)
                        NotificationDialog.newInstance(message)
                            .show(self.parentFragmentManager, "DialogNotification")
                    } else if (confirmPass.length == 0) {
                        val message = self.getString(R.string.error_please_re_enter_password)
                        NotificationDialog.newInstance(message)
                            .show(self.parentFragmentManager, "DialogNotification")
                    } else if (newPass != confirmPass) {
                        val message = self.getString(R.string.error_password_does_not_match)
                        NotificationDialog.newInstance(message)
                            .show(self.parentFragmentManager, "DialogNotification")
                    }

                    if (isValid) {
                        // Any keyFrom other than these two strings does nothing after validation
                        // passes.
                        when (self.args.keyFrom) {
                            "KEY_FROM_FORGOT_PASSWORD" -> {
                                val vm = self.getViewModel()
                                // In the forgot-password flow, token is passed as the request's
                                // token argument, separate from the body.
                                val token = self.args.token
                                val url = ApiConfig.baseUrl + "user-service/api/v1/user/reset-pass"
                                // Only the new password is encrypted here, and the body carries it
                                // under the key "password".
                                val encrypted = AppUtil.encryptWithPublicKey(
                                    newPass,
                                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                                )
                                val payload = JSONObject().apply {
                                    put("password", encrypted)
                                }.toString()
                                vm.requestWithBody(url, payload, token, ResetPasswordCallback(vm))
                            }

                            "KEY_FROM_FIRST_LOGIN_SUCCESS_FRAGMENT" -> {
                                val vm = self.getViewModel()
                                // In the first-login flow, the token argument holds the old
                                // password rather than an auth token.
                                val oldPass = self.args.token
                                val url = ApiConfig.baseUrl + "user-service/api/v1/user/change-pass"
                                val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                                // The old and new passwords are encrypted with the same key string
                                // before being placed in the body.
                                val encryptedOld = AppUtil.encryptWithPublicKey(oldPass, publicKey)
                                val encryptedNew = AppUtil.encryptWithPublicKey(newPass, publicKey)
                                val phone = vm.preference.getSessionData().phone as String
                                val payload = JSONObject().apply {
                                    put("newPassword", encryptedNew)
                                    put("oldPassword", encryptedOld)
                                    put("phone", phone)
                                }.toString()
                                // Errors come back through ChangePasswordCallback, which sets
                                // sessionStatus to the parsed code and then resets it to -1.
                                vm.executeRequest(7, url, payload, null, ChangePasswordCallback(vm))
                            }
                        }
                    }
                }
            }
            1 -> {
                val self = target as NotiFragment
                // selectedIds must be a java.util.ArrayList<String>. Each id is marked as read in
                // its own call, and toggleSelectAll runs once after the loop finishes.
                for (id in self.getViewModel().selectedIds as java.util.ArrayList<String>) {
                    self.getViewModel().markAsRead(id)
                }
                self.toggleSelectAll()
            }
            2 -> {
                val self = target as GarveTixTypeOfPaperFragment
                self.getViewModel().selectedPaperType = self.getViewModel().currentPaperType
                self.checkSelectedOption()
            }
            3 -> {
                val self = target as PersonalInformationFragment
                // An empty Bundle and null nav options are passed, so the destination receives no
                // arguments.
                val bundle = Bundle()
                NavHostFragment.findNavController(self)
                    .navigate(R.id.action_personalInformationFragment_to_changePasswordFragment, bundle, null)
            }
            4 -> {
                val self = target as LinkWalletFragment
                // The Insider event is tagged and built before the app navigates to bank
                // selection.
                Insider.Instance.tagEvent(ef0.n(10)).build()
                NavigationUtils.findNavController(self)
                    .navigate(R.id.action_linkWalletFragment_to_selectBankFragment, Bundle(), null)
            }
            5 -> {
                val self = target as ConfirmPasswordLinkWalletFragment
                // The dialog takes this fragment as its constructor argument and is shown under
                // the tag "BasicDialog".
                FingerprintDialogFragment(self).show(self.parentFragmentManager, "BasicDialog")
            }
            6 -> {
                val self = target as TransactionHistoryFilterFragment
                // Flips the flag, for example from true to false, and then reapplies the filters
                // with the new value.
                val updated = !self.getViewModel().isIncomeSelected
                self.getViewModel().isIncomeSelected = updated
                self.applyFilters()
            }
            7 -> {
                // Here target is a View, so the nav controller is found from the view hierarchy
                // rather than from a fragment.
                val view = target as View
                Navigation.findNavController(view)
                    .navigate(R.id.to_manageBookingActivity, Bundle(), null)
            }
            8 -> {
                val self = target as RegisterStep3Fragment
                NavigationUtils.findNavController(self)
                    .navigate(R.id.popup_to_registerStep1Fragment, Bundle(), null)
            }
            9 -> {
                val self = target as RegisterStepBase
                // onConfirm is optional. The callback runs first if it is set, and dismiss runs
                // either way.
                self.onConfirm?.invoke(Unit)
                self.dismiss()
            }
            10 -> {
                val self = target as FlightInfoFragment
                val msg = self.vatWebView
                // The sheet is shown with the bill-export string as its title.
                msg.showSheet(self.getString(R.string.booking_flight_info_bill_export))
            }
            11 -> {
                val self = target as BookingMCActivity
                val current = self.getNavController().currentDestination
                // Confirmation is asked only when currentDestination is non-null and its id equals
                // resultFlightMCFragment. Otherwise the click acts as Back.
                if (current != null && current.id == R.id.resultFlightMCFragment) {
                    self.confirmExit(self.getString(R.string.booking_result_confirm_reselect_title))
                } else {
                    self.onBackPressed()
                }
            }
            12 -> {
                val self = target as DateSelectionSheet
                // The picked dates are whole (DatePickerListener); null or false does not pass.
                val isValid = self.viewModel.flexibleDateEnabled.value
                // A round trip ("RT") also needs a return date.
                if (isValid == true && (self.getViewModel().lastDateText.toString() != "RT" || self.getViewModel().returnDate != null)) {
                    self.dismiss()
                    // dismiss runs even when no date is picked; the callback fires only for a
                    // non-null value.
                    self.viewModel.departureDateItem.value?.let {
                        self.onDateSelectedCallback(it)
                    }
                }
            }
            13 -> {
                val self = target as PassengerNumberFragment
                // Passes the count 1 and the type "INF" to updatePassengerCount.
                self.getViewModel().updatePassengerCount(1, "INF")
            }
            14 -> {
                val self = target as DashboardFragment
                // The progress dialog, if one exists, is dismissed before MyProfileActivity
                // starts.
                self.progressDialog?.dismiss()
                self.requireContext().startActivity(
                    Intent(self.requireContext(), MyProfileActivity::class.java)
                )
            }
            15 -> {
                val self = target as ProfileFragment
                val intent = TopUpPointActivity.Launcher.createIntent(self.requireContext(), false)
                // The TopUpPointActivity intent, built with false, is launched through
                // imagePickerLauncher, so its result comes back to that launcher's callback.
                self.imagePickerLauncher.launch(intent)
            }
            16 -> {
                val self = target as DetailPromotionActivity
                self.finish()
            }
            17 -> {
                val self = target as RecentSearchActivity
                self.finish()
            }
            else -> {
                // Every caseIndex outside 0 to 17, including negative values, ends up here and
                // needs a CancellableTask as its target.
                val self = target as CancellableTask
                self.cancel()
            }
        }
    }
}
