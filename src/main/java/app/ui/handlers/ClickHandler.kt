/*
 * Runs a screen action when a view is clicked, choosing the action from the integer type given at
 * construction and casting target to the class that case expects. Each case stands alone: it
 * navigates, shows a dialog or sheet, updates a view model, or launches work in a view model
 * coroutine. Because the cast happens only on click, pairing a type with the wrong target throws
 * ClassCastException at that moment, not when the handler is built. Types 0 to 15 have their own
 * cases; any other value treats the target as a ClickListenerHolder.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import ui.lifecycle.update
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.fragment.di.MoreInfoBottomSheet
import app.wallet.WalletBambooFragment
import app.util4.AppUtil
import app.ui.common.ContextUtils
import app.notification2.NotificationDialog as DialogNotification
import app.fingerprint.FingerprintDialogFragment
import app.hilt.binding.VocativeFragment
import app.databinding2.PersonalInfoBinding
import app.claim.missingpoint.RequestClaimCoroutine
import app.claim.missingpoint.dateFlightPickerEditText
import app.claim.missingpoint.emailEditText
import app.claim.missingpoint.firstnameEditText
import sort.SortBottomSheetFragment
import bindinghelper.PassengerNumberFragment
import com.prirezo.app.R
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredFragment
import com.prirezo.app.ui.settings.SettingFragment
import com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingFragment
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.earnpoint.EarnPointActivity
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.google.android.gms.internal.ads.ef0
import app.ui.hideKeyboard
import com.useinsider.insider.Insider
import draronor.BaseDraroNorFragment
import deleteaccount2.VocativeDataHandler
import app.view.ClickListenerHolder
import config.ApiConfig
import r7.ConfirmPasswordSettingCallback
import kotlinx.coroutines.launch
import java.io.Serializable
import org.json.JSONObject

/**
 * Click listener that runs the action selected by [type] on [target].
 */
class ClickHandler(val type:Int, val target: Any) : View.OnClickListener {
    /** The dashboard's earn-points header names no case: it is case 13. */
    constructor(fragment: DashboardFragment) : this(13, fragment)

    override fun onClick(view: View) {
        // Each branch casts target and runs its body with that object as receiver, so bare names
        // such as viewModel or binding are that object's members.
        when (type) {
            0 -> with(target as AuthenticationCodeExpiredFragment) {
                requestNewCode()
            }
            1 -> with(target as MoreInfoBottomSheet) {
                dismiss()
            }
            2 -> with(target as WalletBambooFragment) {
                // Tags the event named by ef0.n(3) before navigating.
                Insider.Instance.tagEvent(ef0.n(3))
                    .build()
                findNavController().navigate(R.id.action_mainFragment_to_withdrawActivity,
                    Bundle().apply {
                        // The history argument is put as null through whichever of Parcelable or
                        // Serializable WalletHistoryAction implements; if it implements neither,
                        // the key is left out.
                        if (Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                            putParcelable("history", null)
                        } else if (Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                            putSerializable("history", null)
                        }
                    })
            }
            3 -> with(target as SettingFragment) {
                val bundle = Bundle()
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_settingFragment2_to_languageFragment,
                    bundle
                )
            }
            4 -> with(target as ConfirmPasswordSettingFragment) {
                // The check is isEmpty, not isBlank, so a password of only spaces passes and is
                // sent.
                if (binding.textInput.text.toString().isEmpty()) {
                    DialogNotification(getString(R.string.error_please_enter_current_password)).show(
                        parentFragmentManager,
                        "DialogNotification"
                    )
                    return
                }
                val token = viewModel.preference.getSessionData().token
                // A blank session token marks the session expired and stops before any request is
                // made.
                if (token.isBlank()) {
                    viewModel.setSessionExpired()
                    return
                }
                val url = AppUtil.appendLanguageCode(
                    "${ApiConfig.baseUrl}user-service/api/v1/user/verify-password",
                    viewModel.preference
                )
                // The typed password is encrypted with the embedded public key, and only that
                // result goes into the JSON body.
                val password = AppUtil.encryptWithPublicKey(
                    binding.textInput.text.toString(),
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                )
                val jsonBody = JSONObject().apply {
                    put("password", password)
                }
                val body = jsonBody.toString()
                // The reply goes to ConfirmPasswordSettingCallback, built on the same view model.
                viewModel.postWithToken(url, body, token, ConfirmPasswordSettingCallback(viewModel))
            }
            5 -> with(target as DeleteAccountConfirmFragment) {
                // The selection handler and the data are stored on VocativeFragment's shared
                // fields before a new dialog is created and shown.
                VocativeFragment.onSelected = VocativeDataHandler(this)
                VocativeFragment.selectedData = vocativeData
                VocativeFragment().show(childFragmentManager, "")
            }
            6 -> with(target as BaseDraroNorFragment<*, *, *>) {
                // Shows the fingerprint dialog through the parent fragment manager, tagged
                // BasicDialog.
                FingerprintDialogFragment(this).show(
                    parentFragmentManager, "BasicDialog"
                )
            }
            7 -> with(target as TransactionHistoryFilterFragment) {
                val currentViewModel = viewModel
                // month runs from 0 to 11; stepping past 11 wraps it to 0 and adds a year, so
                // month 11 of year Y becomes month 0 of year Y+1.
                currentViewModel.month++
                if (currentViewModel.month > 11) {
                    currentViewModel.month = 0
                    currentViewModel.year++
                }
                // The display is refreshed only after both month and year are settled.
                updateDisplay()
            }
            8 -> with(target as RegisterStep2Fragment) {
                findNavController().popBackStack()
            }
            9 -> with(target as FlightInfoFragment) {
                // Flips the expanded flag from its current value.
                viewModel.expandedState.update { !it }
            }
            10 -> with(target as SortBottomSheetFragment) {
                selectSortOption("LOWEST_DEPARTURE")
            }
            11 -> with(target as PassengerNumberFragment) {
                // Passes a change of -1 for the ADT passenger type on each click.
                viewModel.updateCount(-1, "ADT")
            }

            12 -> with(target as ClaimMissingPointFragment) {
                // The keyboard is hidden before the form is read and the request is launched.
                this.hideKeyboard()
                with(binding) {
                    val currentViewModel = viewModel
                    // Every form value is read here, before the launch, so the coroutine works on
                    // fixed values. airportFrom and airportTo are null when no airport is
                    // selected; the binding keeps the origin as toAirport (OriginAirportSelectAction).
                    val locale = ContextUtils.getAppLocale(requireContext())
                    val booking = editText.text.toString()
                    val airlineCode = spinner.selectedItem.toString()
                    val date = dateFlightPickerEditText.text.toString()
                    val airportFrom = toAirport?.code
                    val airportTo = fromAirport?.code
                    val email = emailEditText.text.toString()
                    val fullName = firstnameEditText.text.toString()
                    // The request runs in the view model's scope, so it is tied to the view
                    // model's lifetime rather than to this fragment's view.
                    viewModel.viewModelScope.launch(block = RequestClaimCoroutine(
                        locale,
                        booking,
                        airportFrom,
                        airportTo,
                        airlineCode,
                        date,
                        email,
                        fullName,
                        currentViewModel
                    ))
                }
            }
            13-> with(target as DashboardFragment) {
                // Starts EarnPointActivity with no extras in the intent.
                val intent = Intent(requireContext(), EarnPointActivity::class.java)
                startActivity(intent)
            }
            14 -> with(target as PersonalInfoBinding) {
                // Toggles edit mode: true becomes false and false becomes true, while a null value
                // compares unequal to false and so becomes false.
                editEnabled = editEnabled == false
            }
            15->
            with(target as ProfileFragment) {
                // The intent is started through imagePickerLauncher, so its result returns to the
                // callback that launcher was registered with.
                val intent = TopUpPointActivity.Launcher.createIntent(requireContext(), false)
                imagePickerLauncher.launch(intent)
            }
            else -> with(target as ClickListenerHolder) {
                // Fades to fully transparent when visible, otherwise to fully opaque.
                alphaAnimator.animateTo(if (alphaAnimator.visible) 0f else 1f)
            }
        }
    }
}
