/*
 * Routes one click to one of many screen actions. The constructor pairs an integer action id with
 * the object that action works on, and onClick casts that object to the type the id expects.
 * Depending on the id, it then dismisses dialogs, navigates, copies to the clipboard, toggles
 * layout or view-model state, or checks a delete-account form. Each id must be built with a target
 * of the matching type, or the cast throws ClassCastException when the view is clicked. Any id
 * outside 0 to 23 falls to the else branch, and the clicked View argument is never read.
 */
package app.ui.listeners

import ui.lifecycle.update
import app.auth.AuthNavigationTarget
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.notification2.NotificationDialog
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.ExtendedDetailsBinding
import app.databinding2.PassengerDetailsBinding2
import app.databinding2.*
import app.databinding2.PersonalInfoBinding
import app.myprofile.personalinfo.isVerifyVisible
import com.prirezo.app.R
import com.prirezo.app.ui.custom.CaptchaRefreshRunnable
import com.prirezo.app.ui.login.business.LoginBusinessFragment
import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileFragment
import com.prirezo.app.ui.settings.SettingFragment
import com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingFragment
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmFragment
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.dialog_confirm_info.TransferConfirmDialog
import com.prirezo.sdk.model.pnr.isExtraSeat
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment
import com.prirezo.sdk.ui.ancillary.seat.SeatSelectionDialog
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.myprofile.LorneToActivity
import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity
import com.google.android.gms.internal.ads.ef0
import app.ui.showErrorDialog
import com.useinsider.insider.Insider
import app.databinding.CaptchaFormBinding
import app.notification2.YesNoNotificationDialog
import app.base.ProfileErrorState
import app.tasks.setVisible
import navigation.NavigationUtils as NavigationHelper
import java.util.Locale
import media.ClickListenerHolder
import navigation.NavigationUtils
import bindinghelper.PassengerNumberFragment
import app.base.sdk.PaymentDetailPriceSheet
import app.pin.ui.PinInputFragment
import app.seat.ui.DoneClickedReference
import sort.SortBottomSheetFragment
import app.wallet.WalletBambooFragment

/**
 * Click listener shared by several screens; [actionId] selects the action and
 * [target] holds the screen or binding the action works on.
 */
class ViewClickListener(val actionId:Int, val target:Any) : View.OnClickListener {


    override fun onClick(v: View?) {
        // The branch depends only on actionId. Each branch wraps the cast target in run so that
        // its members resolve without qualification.
        when(actionId) {
            // The nested selectBankFragment is cast to DialogFragment and dismissed before the
            // outer dialog, so both close on the same click.
            0 -> (target as LinkWalletDialogFragment).run { (selectBankFragment as androidx.fragment.app.DialogFragment).dismiss()
                dismiss()
            }
            1 -> (target as LoginBusinessFragment).run { showFirstLoginView() }
            2 -> (target as WalletBambooFragment).run {
                // Records an Insider event before navigating. The event name is whatever ef0.n(5)
                // returns, and build() is called on the result of tagEvent.
                Insider.Instance.tagEvent(ef0.n(5)).build()
                // Navigates with an empty Bundle and no NavOptions; every navigate call in this
                // listener uses this same pattern.
                NavigationUtils.findNavController(this).navigate( R.id.action_mainFragment_to_transferDialogType, Bundle(), null)
            }
            3 -> (target as WalletAccountFragment).run {
                // The copied label is shown before the clipboard write. Nothing in this branch
                // hides it again.
                binding.txtCopied.setVisible(true)
                val context = requireContext()
                val text = viewModel.walletAccount().accountNumber
                // The literal "clipboard" is the same value as Context.CLIPBOARD_SERVICE.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // This replaces any existing primary clip with plain text: the label is "Copied!"
                // and the text is the wallet's account number.
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied!", text))

            }
            // Delegates to the activity's back handling, so this click behaves like a system back
            // press.
            4 -> (target as GarveTixTypeOfPaperFragment).run { requireActivity().onBackPressed() }
            5 -> (target as CompanyProfileFragment).run { NavHostFragment.findNavController(this).navigate(  R.id.action_companyProfileFragment_to_taxNumberFragment, Bundle(), null)
            }
            6 -> (target as SettingFragment).run {
                NavHostFragment.findNavController(this).navigate(  R.id.action_settingFragment2_to_deleteAccountFragment, Bundle(), null)
            }
            // Passes the key "from" with the value "ACTION_TO_FORGOT_PASSWORD" as a navigation
            // argument, along with the controller and the action id for the login graph.
            7 -> (target as ConfirmPasswordSettingFragment).run { NavigationHelper.navigateWithArgument(
                "from", "ACTION_TO_FORGOT_PASSWORD", NavigationUtils.findNavController(this),  R.id.action_confirmPasswordSettingFragment_to_login_nav, null
            ) }
            8 -> (target as DeleteAccountConfirmFragment).run { // Validates the form for the account type before asking for confirmation
                // Starts as true and is set to false by any failing check. Because the checks are
                // chained with else-if, at most one failure is reported per click.
                var isShowConfirmDialog = true
                // For BBC accounts the order is note, pin, password, membership number, stored
                // password, username, confirm, then captcha. Another account type runs none of
                // these checks.
                if (homeViewModel2.accountType() == AuthNavigationTarget.BBC) {
                    if ((binding as CaptchaFormBinding).noteInput.text.toString().isEmpty()) {
                        // Every failed check shows the same delete_account_failed message under
                        // the tag "DialogNotification", so the user is not told which field
                        // failed.
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).pinInput.text.toString().isEmpty()) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).passwordInput.text
                            .toString().isEmpty()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).otpInput.text.toString()
                            .lowercase(Locale.ROOT)
                        != sessionManager.session.session.membershipNumber
                            .toString().lowercase(Locale.ROOT)
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).addressInput.text.toString() != prireZoSdk.searchRepository
                            .password()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager, "DialogNotification")
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).usernameInput.text.toString()
                            .isEmpty()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).confirmInput.text.toString()
                            .isEmpty()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).emailInput.text.toString()
                            .isEmpty() || (binding as CaptchaFormBinding).emailInput.text.toString() != (binding as CaptchaFormBinding).captchaImage.getCaptchaCode()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        (binding as CaptchaFormBinding).emailInput.setText("")
                        isShowConfirmDialog = false
                    }
                } else if (homeViewModel2.accountType() == AuthNavigationTarget.Enterprise
                    || homeViewModel2.accountType() == AuthNavigationTarget.Individual
                ) {
                    if ((binding as CaptchaFormBinding).pinInput.text.toString().isEmpty()) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).otpInput.text.toString()
                            .lowercase(Locale.ROOT)
                        != appConfig.getSessionData().loginId.lowercase(Locale.ROOT)
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).addressInput.text.toString() != sessionManager.searchRepository.password
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).phoneInput.text.toString()
                            .isEmpty()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )

                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).confirmInput.text.toString()
                            .isEmpty()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        isShowConfirmDialog = false
                    } else if ((binding as CaptchaFormBinding).emailInput.text.toString()
                            .isEmpty() || (binding as CaptchaFormBinding).emailInput.text.toString() != (binding as CaptchaFormBinding).captchaImage.getCaptchaCode()
                    ) {
                        getString(R.string.delete_account_failed).let { NotificationDialog.newInstance(it) }.show(
                            parentFragmentManager,
                            "DialogNotification"
                        )
                        (binding as CaptchaFormBinding).emailInput.setText("")
                        isShowConfirmDialog = false
                    }
                }
                // The confirmation dialog appears only if no check failed, or if the account type
                // skipped all checks. It receives this fragment as its second argument.
                if (isShowConfirmDialog) {
                    val yesNoDialog: YesNoNotificationDialog = YesNoNotificationDialog(
                        getString(R.string.are_you_sure_to_delete_account),
                        this,
                        false,
                        getString(R.string.logout_confirm_yes),
                        ""
                    )
                    yesNoDialog.show(parentFragmentManager, "DialogYesNoNotification")
                }
                // This step runs whether or not validation passed. The captcha view gets a
                // CaptchaRefreshRunnable posted to its own message queue, so it runs after this
                // click handler returns. The captcha input is then cleared.
                val refreshCaptcha =
                    (binding as CaptchaFormBinding).captchaImage
                refreshCaptcha.post(CaptchaRefreshRunnable(refreshCaptcha))
                (binding as CaptchaFormBinding).emailInput.setText("")

            }
            // The target's activity must be a TransferWalletActivity. Navigation happens only when
            // updateTypeWallet is non-null; otherwise the click does nothing.
            9 -> (target as TransferConfirmDialog).run { (requireActivity() as TransferWalletActivity).viewModel.updateTypeWallet?.let { NavigationUtils.findNavController(this).navigate( R.id.action_transferConfirmDialog_to_transferRulesFragment, Bundle(), null) }}
            // Here the target is a plain View. Navigation.findNavController walks up the view
            // hierarchy from it to find the NavController.
            10 -> (target as View).run {
                androidx.navigation.Navigation.findNavController(this).navigate( R.id.to_rebookingActivity, Bundle(), null)
            }
            11 -> (target as ChooseSeatFragment).run {
                val model = viewModel
                // Copies the adapter's current items into passengersLive before any decision, so
                // the view model holds the latest selections.
                model.passengersLive.value = seatAdapter.items
                val seatResult = viewModel.seatResult.value
                // A seat result that exists and has failed sends the user back by popping the back
                // stack. A missing result (null) falls through to the passenger check.
                if (seatResult != null && seatResult.content.isFailure) {
                    NavigationUtils.findNavController(this).popBackStack()
                } else {
                    // Continue only when every passenger has an extra seat
                    if (viewModel.seatPassengers.value?.all { it.isExtraSeat() } == true) {
                        onContinueClicked()
                    } else {
                        val notice = getString(R.string.notice)
                        val seatNotDoneMessage = getString(R.string.seat_not_done_message)
                        val no = getString(R.string.no)
                        val next = getString(R.string.next)
                        // On confirmation the dialog's positive callback, a DoneClickedReference
                        // bound to this fragment, is invoked.
                        this.showErrorDialog(
                            ProfileErrorState(null, seatNotDoneMessage, notice, next, no),
                            positiveButtonCallback = DoneClickedReference(this)
                        )
                    }
                }
            }
            12 -> (target as SeatSelectionDialog).run { dismiss() }
            13 -> (target as FlightInfoFragment).run {
                // update replaces the expanded state with its negation, so each click flips it
                // between true and false.
                viewModel.expandedState.update {
                    !it
                } }
            14 -> (target as PinInputFragment).run { dismiss() }
            15 -> (target as PassengerDetailsBinding2).run {
                // Both values are computed from the visibility before the change. If the layout is
                // VISIBLE, the rotation becomes 180 and the layout is set to GONE. If it is GONE
                // or INVISIBLE, the rotation becomes 0 and the layout is set to VISIBLE.
                extendLayout.rotation =
                    if (layoutPersonalInfoExtend.visibility == View.VISIBLE) 180f else 0f
                layoutPersonalInfoExtend.
                visibility =
                    if (layoutPersonalInfoExtend.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            16 -> (target as PaymentDetailPriceSheet).run { dismiss() }
            // Selects the sort option "TIME_UP_DEPARTURE" directly, without showing any further
            // choice.
            17 -> (target as SortBottomSheetFragment).run { selectSortOption("TIME_UP_DEPARTURE") }
            18 -> (target as SearchFragment).run { requireActivity().onBackPressed() }
            19 -> (target as PassengerNumberFragment).run {
                // Calls updatePassengerCount with 1 and the passenger-type string "ADT".
                viewModel.updatePassengerCount(1, "ADT")
            }
            // Starts LorneToActivity with an explicit Intent built from the fragment's context.
            20 -> (target as DashboardFragment).run { startActivity(
                Intent(this.requireContext(), LorneToActivity::class.java)
            ) }
            21 -> (target as PersonalInfoBinding).run {
                // The result is true only when requiredFlag is exactly false. Values of true or
                // null both hide the verify element.
                this.isVerifyVisible = requiredFlag == false
            }
            22 -> (target as ExtendedDetailsBinding).run {
                // The Elvis operator treats null as true, so null becomes false. Otherwise true
                // becomes false and false becomes true.
                isLoading = !(isLoading ?: true) }
            // Finishes the hosting activity, which closes the web view screen.
            23 -> (target as WebViewGrabActivity).run { finish() }
            else -> { (target as ClickListenerHolder).run {  if (isPlaying) player.pause()
                else player.resume()
                }
            }
        }
    }
}
