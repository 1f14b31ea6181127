/*
 * Single click listener that dispatches on kind to one of twenty-two fragment-specific actions:
 * navigation, dismissal, view-model toggles and an OTP confirmation. owner is cast to the type
 * each kind expects, so kind and owner must be paired correctly at construction, or the click
 * throws ClassCastException. The secondary constructor and the TextSignUpAgreement delegate fix
 * two such pairings. Any kind without its own branch is treated as a CaptureQueueCallback.
 */
package app.listeners

import ui.lifecycle.update
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ancillary.NotPaidAncillaryDialogFragment
import app.baggage.choose.ChooseBaggageSheet
import bindinghelper.PassengerNumberFragment
import app.coroutines.CoroutineUtils
import app.databinding.CodeVerifyBinding
import app.dialog.di.BoardingPassNoticeFragment
import app.flightinfo.NegateBooleanPredicate
import navigation.NavigationUtils as NavigationHelper
import androidx.lifecycle.viewModelScope
import navigation.NavigationUtils
import app.pages.BackPressFragment
import app.payment.progress.PaymentWebViewFragment
import app.storage.CaptureQueueCallback
import h8.BaseDraroNorOtpFragment
import app.wallet.deposit.BaseDepositViewModel
import app.wallet.deposit.ConfirmOtpAction
import com.prirezo.app.R
import com.prirezo.app.model.StateData
import com.prirezo.app.ui.login.LoginFragment
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment
import com.prirezo.app.ui.main.notify.NotiFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.popup_banner.PelsaTia
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment
import com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint.ClaimBonusPointFragment
import com.prirezo.sdk.ui.claimbonuspoint.claimsuccess.ClaimSuccessFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderEvent
import kotlinx.coroutines.Dispatchers

/**
 * kind selects the branch in onClick and owner must be an instance of the type that branch casts
 * to.
 */
class ViewClickListener(
    val kind: Int,
    val owner: Fragment
) : View.OnClickListener {

    /** The baggage sheet's tap outside (kind 10). */
    constructor(owner: ChooseBaggageSheet) : this(10, owner)

    /** The register form's agreement text (kind 1). */
    class TextSignUpAgreement(owner: RegisterInformationFragment) : View.OnClickListener by ViewClickListener(1, owner)

    /**
     * The clicked view is never read; the action depends only on kind and owner.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = owner as LoginFragment
                // Tags an Insider event with login_type BBC and builds it before navigating to the
                // BBC login screen.
                val event: InsiderEvent = Insider.Instance.tagEvent("select_account_to_login_bbc")
                event.addParameterWithString("login_type", "BBC")
                event.build()
                val bundle = Bundle()
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_loginFragment_to_loginBBCFragment, bundle, null)
            }
            1 -> {
                val fragment = owner as RegisterInformationFragment
                // Navigates to the terms screen with the string argument from set to
                // FROM_REGISTER_NEW_ACCOUNT.
                NavigationHelper.navigateWithString(
                    "from", "FROM_REGISTER_NEW_ACCOUNT", NavHostFragment.findNavController(fragment),
                    R.id.action_registerInformationFragment_to_termFragment, null
                )
            }
            2 -> {
                val fragment = owner as NotiFragment
                // postValue applies the cleared filter asynchronously on the main thread, so
                // reload is called before observers receive the null.
                fragment.viewModel.selectedFilter.postValue(null)
                fragment.reload()
            }
            3 -> {
                val fragment = owner as GarveTixTypeOfPaperFragment
                // Copies currentPaperType into selectedPaperType, then refreshes the views to
                // match.
                fragment.viewModel.selectedPaperType = fragment.viewModel.currentPaperType
                fragment.updatePaperTypeViews()
            }
            4 -> {
                val fragment = owner as PersonalInformationFragment
                val bundle = Bundle()
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_personalInformationFragment_to_companyProfileFragment, bundle, null)
            }
            5 -> {
                val fragment = owner as PelsaTia
                fragment.close()
            }
            6 -> {
                val fragment = owner as BaseDraroNorOtpFragment<*, *, *>
                // Compared with false so that a null confirmEnabled counts as enabled; only an
                // explicit false blocks confirmation.
                if ((fragment.binding!! as CodeVerifyBinding).confirmEnabled != false) {
                    val code = (fragment.binding!! as CodeVerifyBinding).otpView.getCode().toString()
                    // Codes under 8 characters are ignored: a 6-character entry does nothing,
                    // while one of 8 or more continues.
                    if (code.length >= 8) {
                        val viewModel = fragment.acViewModel as BaseDepositViewModel<*>
                        val otpState = viewModel.walletState
                        val current = otpState.value
                        val loading = StateData.Loading
                        // Only one confirmation request at a time.
                        if (current != loading && viewModel.pendingRequest != null && viewModel.canSubmit(false)) {
                            // Marks the state Loading before launching, which is the value the
                            // guard above checks on the next tap.
                            otpState.postValue(loading)
                            // Runs ConfirmOtpAction with the entered code on the IO dispatcher in
                            // the view model's scope, so the work is cancelled when the view model
                            // is cleared.
                            CoroutineUtils.launch(
                                viewModel.viewModelScope, Dispatchers.IO, 0,
                                { ConfirmOtpAction(viewModel, code).execute() }, 2
                            )
                        }
                    }
                }
            }
            7 -> {
                val fragment = owner as ConfirmPasswordLinkWalletFragment
                // Navigates to the login graph with the string argument from set to
                // ACTION_TO_FORGOT_PASSWORD.
                NavigationHelper.navigateWithString(
                    "from", "ACTION_TO_FORGOT_PASSWORD", NavigationUtils.navController(fragment),
                    R.id.action_confirmPasswordLinkWalletFragment_to_login_nav, null
                )
            }
            8 -> {
                val fragment = owner as TransactionHistoryFragment
                val bundle = Bundle()
                // Opens the filter screen with an empty bundle and no navigation options.
                NavigationUtils.navController(fragment)
                    .navigate(R.id.action_transactionHistoryFragment_to_transactionHistoryFilterFragment, bundle, null)
            }
            9 -> {
                val fragment = owner as TransactionHistoryFilterFragment
                // Reads the flag before writing its negation, so each tap toggles between expanded
                // and collapsed before the views are redrawn.
                val expanded = fragment.viewModel.isExpanded
                fragment.viewModel.isExpanded = !expanded
                fragment.updateViews()
            }
            10 -> {
                val baggageSheet = owner as ChooseBaggageSheet
                // isSelecting is set to false before the static checkSelectionAndDismiss call, so
                // that call sees the sheet as not selecting.
                baggageSheet.isSelecting = false
                ChooseBaggageSheet.checkSelectionAndDismiss(baggageSheet)
            }
            11 -> {
                val fragment = owner as NotPaidAncillaryDialogFragment
                fragment.dismiss()
            }
            12 -> {
                val fragment = owner as ForgotPasswordFragment
                // Finishes the whole hosting activity rather than popping a destination within it.
                fragment.requireActivity().finish()
            }
            13 -> {
                val fragment = owner as FlightInfoFragment
                // Passes NegateBooleanPredicate to the update extension on isDetailsExpanded
                // instead of setting a value directly.
                fragment.viewModel.isDetailsExpanded.update(NegateBooleanPredicate)
            }
            14 -> {
                val fragment = owner as PaymentWebViewFragment
                // Back handling runs only once the page is loaded; taps before then do nothing.
                if (fragment.isLoaded) {
                    fragment.handleBack()
                }
            }
            15 -> {
                val fragment = owner as PassengerNumberFragment
                // Calls updateCount with -1 for the INF passenger type.
                fragment.viewModel.updateCount(-1, "INF")
            }
            16 -> {
                val fragment = owner as BoardingPassNoticeFragment
                fragment.dismiss()
            }
            17 -> {
                val fragment = owner as ClaimBonusPointFragment
                // Navigates with an empty bundle and no options, the same as kind 18.
                NavigationUtils.navController(fragment).navigate(R.id.to_claimMissingPointFragment, Bundle(), null)
            }
            18 -> {
                val fragment = owner as ClaimSuccessFragment
                NavigationUtils.navController(fragment).navigate(R.id.to_drameVikListFragment, Bundle(), null)
            }
            19 -> {
                val fragment = owner as BackPressFragment
                // Routes the tap through the activity's back handling, so it behaves like the
                // system back button.
                fragment.requireActivity().onBackPressed()
            }
            20 -> {
                val fragment = owner as ProfileFragment
                // Builds the top-up intent with the flag set to true and starts it through the
                // fragment's topUpLauncher.
                val intent: Intent = TopUpPointActivity.createIntent(fragment.requireContext(), true)
                fragment.topUpLauncher.launch(intent)
            }
            else -> {
                // Every kind above 20 or below 0 lands here, so such a listener needs a
                // CaptureQueueCallback owner.
                val fragment = owner as CaptureQueueCallback
                fragment.close()
            }
        }
    }
}
