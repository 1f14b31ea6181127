/*
 * Routes clicks from many screens through one listener class. Each instance holds an integer type
 * and a target object. onClick picks a branch by type, casts target to the class that branch
 * expects, and then navigates, shows a message, sends a request, toggles view state or closes the
 * screen. The caller must pair each type with a target of the matching class, as
 * FirstLoginSuccessDialog does when it passes 0 with itself. A mismatched pair fails at the cast
 * when the view is clicked.
 */
package app.ui.listeners2

import android.os.Bundle
import android.view.View
import app.notification2.NotificationDialog
import androidx.navigation.fragment.NavHostFragment
import app.booking.filter.FilterBottomSheet
import app.databinding.EditProgressBinding
import app.databinding.FormBindingBase
import app.personalinfo.btnEditImage
import app.databinding.InputToolbarBinding
import app.databinding2.BookingBinding2
import app.databinding2.HeaderListBinding
import app.databinding2.ImageTextCardBinding
import app.databinding2.PersonalInfoBinding
import app.farerule.view.FareRuleInfoSheet
import app.farerule.view.*
import com.prirezo.sdk.ui.booking.result.flightmc.viewBgTooltip
import app.fragment.base.RegisterResponseCallback
import app.util.AppUtils
import app.util2.navigateSafely
import app.tasks.setVisible
import app.wallet.WalletBambooFragment
import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.model.wallet.WalletHistoryActionBankInfo
import com.prirezo.app.ui.login.business.LoginBusinessFragment
import com.prirezo.app.ui.login.register.RegisterFragment
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.tax_number.TaxNumberFragment
import com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialog
import com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialogViewModel
import com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transfer.TransferDialogType
import com.prirezo.sdk.ui.booking.BookingActivity
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment
import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.evmeren.transferbonuspointsuccess.TransferPointSuccessFragment
import com.google.android.gms.internal.ads.ef0
import com.useinsider.insider.Insider
import config.ApiConfig
import navigation.NavigationUtils
import transactionhistory.ActionTransactionHistoryDetailToDeposit
import transactionhistory.ActionTransactionHistoryDetailToTransferWallet
import transactionhistory.ActionTransactionHistoryDetailToWithdraw
import app.myprofile.personalinfo.*
import java.net.URLEncoder
import java.util.Locale
import taxnumber.TaxNumberResponseListener
import org.json.JSONObject

/**
 * type selects the branch in onClick, and target is the object that branch acts on. Both are fixed
 * at construction, so one instance carries exactly one click behaviour.
 */
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {

    /**
     * The view argument is never read, so the result depends only on type and target. Any type
     * value without its own branch falls through to the else branch.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = target as FirstLoginSuccessDialog
                // Tells the owning sign-in fragment through its ResultCallback before the dialog
                // is dismissed.
                fragment.owner.onCancel()
                fragment.dismiss()
            }

            1 -> {
                val fragment = target as LoginBusinessFragment
                val bundle = Bundle()
                // An empty Bundle is passed, so the forgot-password screen starts without
                // arguments.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_loginBusinessFragment_to_forgotPasswordFragment, bundle, null)
            }

            2 -> {
                val fragment = target as RegisterFragment
                // When homeVisible is false nothing happens, so the click is ignored until the
                // fragment sets that flag.
                if(fragment.homeVisible) {
                    val binding = fragment.binding as EditProgressBinding
                    val phone = binding.inputText.text.toString()
                    // isBlank treats whitespace-only input such as "  " as empty, so the error
                    // dialog is shown instead of a request being sent.
                    if(phone.isBlank()) {
                        val message = fragment.getString(R.string.error_please_enter_phone)
                        NotificationDialog.newInstance(message)
                            .show(fragment.parentFragmentManager, "DialogNotification")
                    } else {
                        val viewModel = fragment.getViewModel()
                        val url = StringBuilder().apply {
                            // The endpoint path is appended with no leading slash, so
                            // ApiConfig.baseUrl must end with one for the URL to be well formed.
                            append(ApiConfig.baseUrl)
                            append("user-service/api/v1/user/register-phone")
                        }.toString()
                        val body = JSONObject()
                        // The request body is a JSON object with the single key phone, for example
                        // {"phone":"0901"}.
                        body.put("phone",phone)
                        // The response goes to a RegisterResponseCallback built around the same
                        // view model that sends the request.
                        viewModel.post(url, body.toString(),
                            RegisterResponseCallback(viewModel)
                        )
                    }
                }
            }

            3 -> {
                val fragment = target as WalletBambooFragment
                // The Insider event is built before the app navigates to the wallet account
                // screen.
                Insider.Instance.tagEvent(ef0.n(1)).build()
                val bundle = Bundle()
                NavigationUtils.findNavController(fragment).navigate(R.id.action_mainFragment_to_walletAccountFragment, bundle, null)
            }

            4 -> {
                val fragment = target as GarveTixNotifyFragment
                // The destination receives a string argument named type with the value
                // TYPE_TRY_AGAIN.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_garveTixNotifyFragment_to_garveTixFragment,
                    Bundle().apply {
                        putString("type", "TYPE_TRY_AGAIN")
                    }, null)
            }

            5 -> {
                val fragment = target as PersonalInformationFragment
                // Each click flips the flag, and the button's visibility is then set to match it.
                // Two clicks therefore return the screen to its starting state.
                fragment.isEditingAvatar = !fragment.isEditingAvatar
                val binding = fragment.binding as FormBindingBase
                binding.btnEditImage.setVisible(fragment.isEditingAvatar)
            }

            6 -> {
                val fragment = target as TaxNumberFragment
                if(fragment.homeVisible) {
                    val binding = fragment.binding as InputToolbarBinding
                    val phone = binding.textInput.text.toString()
                    // This branch uses isEmpty rather than the isBlank check in the register
                    // branch, so a whitespace-only tax code passes and is sent.
                    if(phone.isEmpty()) {
                        val message = fragment.getString(R.string.error_please_enter_taxcode)
                        NotificationDialog.newInstance(message)
                            .show(fragment.parentFragmentManager, "DialogNotification")
                    } else {
                        val viewModel = fragment.getViewModel()
                        val url = StringBuilder().apply {
                            append(ApiConfig.baseUrl)
                            append("user-service/api/v1/enterprise/search/tax-code?q=")
                            // The tax code is URL-encoded as UTF-8 because it goes into the query
                            // string. For example, "01 23" becomes "01+23".
                            append(URLEncoder.encode(phone, "UTF-8"))
                            append("&language_code=")
                            // Only the stored language code vi maps to VI, and every other value
                            // becomes EN.
                            append(if (viewModel.preferences.getLanguageCode() == "vi") "VI" else "EN")
                        }.toString()
                        viewModel.get2(
                            TaxNumberResponseListener(viewModel),
                            url
                        )
                    }
                }
            }

            7 -> {
                // This posts 2 to selectedOption. postValue hands the value to observers later on
                // the main thread, not at once.
                val fragment = target as DepositFeeDialog
                (fragment.viewModel as DepositFeeDialogViewModel).selectedOption.postValue(2)
            }

            8 -> {
                val fragment = target as TransactionHistoryDetailFragment
                // Both sides of each comparison below are lowercased with the default locale, so
                // matching ignores case. For example, CashOut and cashout both reach the withdraw
                // branch.
                val typeReal = fragment.getArgs().history.type!!.lowercase(Locale.getDefault())
                val history = fragment.getArgs().history
                // Copies the history entry into a WalletHistoryAction for the next screen. A null
                // or blank amount or fee becomes 0; otherwise the value is parsed with toInt, so
                // "150000" gives 150000.
                val traction = WalletHistoryAction(
                    if(history.amount.isNullOrBlank()) 0 else history.amount!!.toInt(),
                    history.bankCode,
                    WalletHistoryActionBankInfo(
                        history.bankBackground,
                        history.bankIcon,
                        history.binId,
                        history.code,
                        history.customerRegister,
                        history.linkType,
                        history.nameBank,
                        history.requiredInfo,
                        history.shortNameBank
                    ),
                    history.createdAt,
                    if(history.fee.isNullOrBlank()) 0 else history.fee!!.toInt(),
                    history.fundType,
                    history.icon,
                    history.id,
                    history.paymentDetails,
                    history.resourceName,
                    history.resourceNumber,
                    history.status,
                    history.title,
                    history.type,
                    history.transactionId
                )
                // Only CASHIN, CASHOUT, and FUND with a non-empty fundType navigate. Any other
                // type leaves the user on this screen.
                if (typeReal == "CASHIN".lowercase(Locale.getDefault())) {
                    NavigationUtils.findNavController(fragment)
                        .navigateSafely(ActionTransactionHistoryDetailToDeposit(
                            traction
                        ))
                } else if (typeReal == "CASHOUT".lowercase(Locale.getDefault())) {
                    NavigationUtils.findNavController(fragment)
                        .navigateSafely(ActionTransactionHistoryDetailToWithdraw(
                            traction
                        ))
                } else if (typeReal == "FUND".lowercase(Locale.getDefault()) && !fragment.getArgs().history.fundType.isNullOrEmpty()) {
                    // The fund type picks the transfer mode: DEST_WALLET gives Mobile,
                    // DEST_ACCOUNT gives AccNumber and DEST_CARD_ID gives CardNumber. An unknown
                    // fund type does nothing.
                    val fundTypeReal = fragment.getArgs().history.fundType!!.lowercase(Locale.getDefault())
                    if (fundTypeReal == "DEST_WALLET".lowercase(Locale.getDefault())) {
                        NavigationUtils.findNavController(fragment)
                            .navigateSafely(ActionTransactionHistoryDetailToTransferWallet(TypeTransfer.Mobile, traction))
                    } else if (fundTypeReal == "DEST_ACCOUNT".lowercase(Locale.getDefault())) {
                        NavigationUtils.findNavController(fragment)
                            .navigateSafely(ActionTransactionHistoryDetailToTransferWallet(TypeTransfer.AccNumber, traction))
                    } else if (fundTypeReal == "DEST_CARD_ID".lowercase(Locale.getDefault())) {
                        NavigationUtils.findNavController(fragment)
                            .navigateSafely(ActionTransactionHistoryDetailToTransferWallet(TypeTransfer.CardNumber, traction))
                    }
                }
            }

            9 -> {
                val fragment = target as TransactionHistoryFilterFragment
                // updateToggleState must run after the flip so the view shows the new isToggled
                // value.
                fragment.getViewModel().isToggled = !fragment.getViewModel().isToggled
                fragment.updateToggleState()
            }

            10 -> {
                val fragment = target as TransferDialogType
                Insider.Instance.tagEvent(ef0.n(7)).build()
                // Builds the navigation target for the Mobile transfer type, navigates to it and
                // only then dismisses this dialog.
                val mobile = AppUtils.newTypeTransferState(TypeTransfer.Mobile)
                NavigationUtils.findNavController(fragment)
                    .navigate(mobile)
                fragment.dismiss()
            }

            11 -> {
                val activity = target as BookingActivity
                val destination = activity.getNavController().currentDestination
                // On the departure results screen with flights already chosen, the
                // confirm-reselect notice is shown and the method returns without going back. With
                // no chosen flights, or on any other destination, back is pressed.
                if (destination != null && destination.id == R.id.resultFlightDepartureFragment) {
                    val selectedFlight = activity.baseViewModel.segmentsLiveData.value
                    if (!selectedFlight.isNullOrEmpty()) {
                        activity.showNoticeDialog(
                            activity.getString(R.string.booking_result_confirm_reselect_title))
                        return
                    }
                    activity.onBackPressed()
                } else {
                    activity.onBackPressed()
                }
            }

            // Here target is a view binding, not a fragment. Its root is set to GONE, so it also
            // stops taking layout space.
            12 -> {
                ((target as ImageTextCardBinding).root).visibility = View.GONE
            }

            13 -> {
                val fragment = target as FareRuleInfoSheet
                // Closes the tooltip and then hides the background view shown with it.
                fragment.tooltipViewModel.value.dismiss()
                (fragment.viewBinding as HeaderListBinding).viewBgTooltip.visibility = View.GONE
            }

            15 -> {
                val fragment = target as FilterBottomSheet
                // Sets the filter view model's time type to the string ARRIVAL_TIME.
                fragment.viewModel.typeTime.value = "ARRIVAL_TIME"
            }

            16 -> {
                val fragment = target as ResultFlightMCFragment
                // Follows the same steps as the fare-rule branch: the balloon is dismissed and its
                // background view is hidden.
                fragment.tooltipBalloon.value.dismiss()
                (fragment.viewBinding as BookingBinding2).viewBgTooltip.visibility = View.GONE
            }

            17 -> {
                val activity = target as WebViewCobrandCardActivity
                // finish closes the web view activity.
                activity.finish()
            }

            18 -> {
                val activity = target as ManageBookingActivity
                activity.onBackPressed()
            }

            19 -> {
                val fragment = target as PersonalInfoFragment

                with(fragment.viewBinding as PersonalInfoBinding) {
                    // The first click reveals the home phone group. A later click turns the
                    // spinner into a single home-phone choice, shows the business phone group and
                    // hides the add button, so no further phone row can be added.
                    when {
                        groupHomePhone.visibility != View.VISIBLE -> groupHomePhone.visibility = View.VISIBLE
                        else -> {
                            val spinnerData = arrayOf(fragment.getString(R.string.personal_info_home_phone))
                            fragment.setupSpinner(spinnerHomeOrBusiness, spinnerData)
                            groupBusinessPhone.visibility = View.VISIBLE
                            btnAddPhone.visibility = View.GONE
                        }
                    }

                }
            }

            20 -> {
                val fragment = target as ProfileFragment
                // Opens the personal info screen with an empty bundle and no navigation options.
                NavigationUtils.findNavController(fragment)
                    .navigate(R.id.to_personalInfoFragment, Bundle(), null)
            }

            else -> {
                val fragment = target as TransferPointSuccessFragment
                // activity is null once the fragment is detached, and the safe call then skips
                // finish.
                fragment.activity?.finish()
            }
        }
    }
}
