/*
 * Routes one click to one of twelve numbered behaviours or a fallback, chosen by the action value
 * fixed at construction. Each branch casts host to the screen type it expects and works only
 * through that screen's view model, binding, fragment manager or navigation. The branches that
 * take the most steps read form fields, check them, then hand the built request to the view model:
 * the password change goes through sendRequest with a callback, and the profile update runs in a
 * coroutine. The listener keeps no state of its own beyond action and host.
 */
package app.wallet

import app.notification2.NotificationDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import ui.lifecycle.update
import app.binding.adapter.KeyLabel
import k7.ChangePasswordCallback
import config.ApiConfig
import app.coroutines.CoroutineUtils
import app.databinding.CaptchaFormBinding
import app.databinding.ChangePasswordBaseBinding
import app.databinding2.PersonalInfoBinding
import app.flightinfo.BooleanNegator2
import androidx.lifecycle.viewModelScope
import app.listener.ClickListenerHolder
import app.member.MemberContactInfoParam
import app.member.UpdateProfileParam
import app.myprofile.personalinfo.*
import navigation.NavigationUtils
import app.util4.AppUtil as ApiUtils
import sort.SortBottomSheetFragment
import app.ui.setupClearOnTextChange
import bindinghelper.PassengerNumberFragment
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.custom.CaptchaImageRefresher
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.change_password.ChangePasswordFragment
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmFragment
import com.prirezo.sdk.ui.ancillary.seat.SeatSelectionDialog
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity
import com.google.android.gms.internal.ads.ef0
import com.useinsider.insider.Insider
import app.country.keyLabelOf
import app.country.phoneCodeKeyLabels
import org.json.JSONObject
import java.util.regex.Pattern
import app.ui.hideKeyboard

/**
 * The action and host pair must match: each numbered branch casts host to one type, so a host of
 * any other type makes onClick throw ClassCastException.
 */
class DispatchClickListener(
    val action: Int,
    val host: Any,
) : View.OnClickListener {

    /**
     * The clicked view v is never read; every branch acts on host, and the fallback passes its own
     * anchorView onward instead.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (host as WalletBambooFragment).apply {
                    // The event is tagged and built before navigation starts, so it is recorded
                    // even if navigate later throws.
                    Insider.Instance.tagEvent(ef0.n(6)).build()
                    // An empty Bundle is passed as the destination's arguments, with no navigation
                    // options.
                    Bundle().also {
                        NavigationUtils.navController(this)
                            .navigate(R.id.action_mainFragment_to_transaction_history_nav, it, null)
                    }
                }
            }
            1 -> {
                (host as GarveTixTypeOfPaperFragment).apply {
                    // The selection is set first so that checkSelectedOption sees the value 0 when
                    // it runs.
                    viewModel.selectedPaperType = 0
                    checkSelectedOption()
                }
            }
            2 -> {
                val fragment = host as PersonalInformationFragment
                val activity = fragment.requireActivity() as HomeActivity
                // The fragment's activity must be a HomeActivity, or the cast throws before the
                // back action runs.
                activity.onBackPressed()
            }
            3 -> {
                (host as ChangePasswordFragment).apply {
                    // When not logged in, the click does nothing at all: no checks, no dialog, no
                    // request.
                    if (isLoggedIn) {
                        val changePasswordBinding: ChangePasswordBaseBinding = binding as ChangePasswordBaseBinding
                        val currentPassword: String = changePasswordBinding.currentPasswordInput.text.toString()
                        val newPassword: String = changePasswordBinding.newPasswordInput.text.toString()
                        val reNewPassword: String = changePasswordBinding.reNewPasswordInput.text.toString()
                        var isValid = false
                        // Any of five failures sends control into the chain below, which shows
                        // only the first failure in this order. For example, an empty current
                        // password together with mismatched new entries shows only the
                        // current-password message.
                        if (currentPassword.length == 0 || newPassword.length == 0 || reNewPassword.length == 0 || newPassword != reNewPassword || currentPassword == newPassword) {

                            if (currentPassword.length == 0) {
                                getString(R.string.error_please_enter_current_password)
                                    .let { NotificationDialog.newInstance(it) }
                                    .show(parentFragmentManager, "DialogNotification")
                            } else if (newPassword.length == 0) {
                                getString(R.string.error_please_enter_new_password)
                                    .let { NotificationDialog.newInstance(it) }
                                    .show(parentFragmentManager, "DialogNotification")
                            } else if (reNewPassword.length == 0) {
                                getString(R.string.error_please_re_enter_new_password)
                                    .let { NotificationDialog.newInstance(it) }
                                    .show(parentFragmentManager, "DialogNotification")
                            } else if (newPassword != reNewPassword) {
                                getString(R.string.error_password_does_not_match)
                                    .let { NotificationDialog.newInstance(it) }
                                    .show(parentFragmentManager, "DialogNotification")
                            } else if (currentPassword == newPassword) {
                                getString(R.string.error_same_password)
                                    .let { NotificationDialog.newInstance(it) }
                                    .show(parentFragmentManager, "DialogNotification")
                            }
                        } else {
                            // The pattern needs at least one digit, one lowercase letter, one
                            // uppercase letter and one of the listed symbols, with a total length
                            // of 8 to 50. "Abcdef1!" passes, while "abcdef1!" fails for lack of an
                            // uppercase letter.
                            val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$")

                            // Validate
                            if (newPassword.length > 0) {
                                val matcher = pattern.matcher(newPassword)
                                // The pattern is anchored at both ends, so find here succeeds only
                                // when the whole string matches.
                                if (matcher.find()) {
                                    isValid = true
                                } else {
                                    getString(R.string.des_invalid_password)
                                        .let { NotificationDialog.newInstance(it) }
                                        .show(parentFragmentManager, "DialogNotification")
                                }
                            } else if (reNewPassword.length > 0) {
                                val matcher = pattern.matcher(reNewPassword)
                                if (matcher.find()) {
                                    isValid = true
                                } else {
                                    getString(R.string.des_invalid_password)
                                        .let { NotificationDialog.newInstance(it) }
                                        .show(parentFragmentManager, "DialogNotification")
                                }
                            } else {
                                isValid = true
                            }
                        }
                        // isValid is true only when the pattern check above succeeded; every
                        // failed check leaves it false, and no request is sent.
                        if (isValid) {
                            val model = viewModel
                            // The change-password path is appended to the configured base URL, and
                            // buildUrl then gets the session manager to finish the URL.
                            val baseUrl = ApiConfig.baseUrl + "user-service/api/v1/user/change-pass"
                            val sessionManager = model.sessionManager
                            val url = ApiUtils.buildUrl(baseUrl, sessionManager)
                            // Both passwords go through ApiUtils.encrypt with the same fixed key
                            // string, so the body carries only their encrypted forms.
                            val encryptedOldPassword = ApiUtils.encrypt(
                                currentPassword,
                                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                            )
                            val encryptedNewPassword = ApiUtils.encrypt(
                                newPassword,
                                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                            )
                            // The cast throws if the current account's phone is null or is not a
                            // String, and no request is sent.
                            val phone = sessionManager.currentAccount().phone as String
                            val jsonBody = JSONObject()
                            jsonBody.put("newPassword", encryptedNewPassword)
                            jsonBody.put("oldPassword", encryptedOldPassword)
                            jsonBody.put("phone", phone)
                            val body = jsonBody.toString()
                            val callback = ChangePasswordCallback(model)
                            // The JSON body is sent as a string, and the reply is handled by a
                            // ChangePasswordCallback built around the same view model.
                            model.sendRequest(7, url, body, null, callback)
                        }
                    }
                }
            }
            4 -> {
                (host as DeleteAccountConfirmFragment).apply {
                    val binding = this.binding as CaptchaFormBinding
                    val captchaImage = binding.captchaImage
                    // The refresh is posted to the image view's queue, so it runs after this click
                    // handler returns.
                    captchaImage.post(CaptchaImageRefresher(captchaImage))
                    // The email field is emptied and loses focus, so the form starts blank next to
                    // the new captcha.
                    binding.emailInput.setText(
                        ""
                    )
                    binding.emailInput.clearFocus()
                }
            }
            5 -> {
                (host as SeatSelectionDialog).apply {
                    // The negative-button callback is optional: when it is null, the dialog is
                    // only dismissed.
                    onNegativeButtonClickListener?.invoke()
                    dismiss()
                }
            }
            6 -> {
                (host as FlightInfoFragment).apply {
                    // toggleState is changed through update with BooleanNegator2, not by assigning
                    // a value.
                    viewModel.toggleState.update(BooleanNegator2)
                }
            }
            7 -> {
                val sheet = host as SortBottomSheetFragment
                sheet.selectSortOption("LOWEST_PRICE")
            }
            8 -> {
                val frag = host as PassengerNumberFragment
                // A delta of -1 is applied to the "CHD" count, so each click lowers that count by
                // one.
                frag.viewModel.changePassengerCount(-1, "CHD")
            }
            9 -> {
                (host as DashboardFragment).apply {
                    openMyProfile()
                }
            }
            10 -> {
                (host as PersonalInfoFragment).apply {
                    val binding = this.binding as PersonalInfoBinding
                    // The keyboard is hidden and the clear-on-text-change hooks are set up before
                    // any field is read.
                    this.hideKeyboard()
                    val editPhone = binding.editPhone
                    setupClearOnTextChange(binding.editEmail)
                    setupClearOnTextChange(editPhone)
                    setupClearOnTextChange(binding.editId)
                    setupClearOnTextChange(binding.spinnerCellPhoneCode)
                    setupClearOnTextChange(binding.spinnerHomePhoneCode)
                    setupClearOnTextChange(binding.spinnerBusinessPhoneCode)
                    // The three phone fields lose focus so that no field is still being edited
                    // while the request is built.
                    editPhone.clearFocus()
                    binding.editBusinessPhone.clearFocus()
                    binding.editHomePhone.clearFocus()
                    // This flag decides which phone field and which phone code fill the home and
                    // business slots below.
                    val isHomePhoneSelected = binding.documentSpinner.selectedItem.equals(getString(R.string.personal_info_home_phone))
                    val model = viewModel
                    // The expiry day is the key of the selected KeyLabel, or an empty string when
                    // nothing is selected or the item is not a KeyLabel.
                    val expiryDayString = (binding.expiryDaySpinner.selectedItem as? KeyLabel)?.key.orEmpty()

                    val email = binding.editEmail.text.toString()
                    val phone = editPhone.text.toString()
                    // When home phone is not selected, homePhone is empty and businessPhone is
                    // read from editHomePhone. When it is selected, the two are read from
                    // editHomePhone and editBusinessPhone.
                    val homePhone = if (isHomePhoneSelected) binding.editHomePhone.text.toString() else ""
                    val homePhoneCode = binding.spinnerHomePhoneCode.text.toString()
                    val businessPhone = (if (isHomePhoneSelected) binding.editBusinessPhone else binding.editHomePhone).text.toString()
                    val businessPhoneCode = binding.spinnerBusinessPhoneCode.text.toString()
                    val province = binding.spinnerProvince.text.toString()
                    val district = binding.spinnerDistrict.text.toString()
                    val ward = binding.editWard.text.toString()
                    val street = binding.editStreet.text.toString()
                    val postalCode = binding.editPostalCode.text.toString()
                    // The expiry month is read the same way as the expiry day, with an empty
                    // string as the fallback.
                    val expiryMonthString = (binding.expiryMonthSpinner.selectedItem as? KeyLabel)?.key.orEmpty()

                    // The first ID field wins when its type spinner shows the ID type; otherwise
                    // the second field is used if its spinner does, else the value is empty.
                    val idNumber =
                        if (!binding.editId.text.isNullOrBlank() && binding.idTypeSpinner.selectedItem.toString() == getString(R.string.personal_info_id_type))
                            binding.editId.text.toString()
                        else {
                            if (!binding.editIdSecond.text.isNullOrBlank() && binding.secondIdTypeSpinner.selectedItem.toString() == getString(R.string.personal_info_id_type)) binding.editIdSecond.text.toString() else ""
                        }

                    // The same rule applies to the passport number. For example, if the first
                    // spinner shows passport and the second shows ID, the passport comes from
                    // editId and idNumber comes from editIdSecond.
                    val passportNumber =
                        if (!binding.editId.text.isNullOrBlank() && binding.idTypeSpinner.selectedItem.toString() == getString(R.string.personal_info_passport_type)
                        )
                            binding.editId.text.toString()
                        else {
                            if (!binding.editIdSecond.text.isNullOrBlank() && binding.secondIdTypeSpinner.selectedItem.toString() == getString(R.string.personal_info_passport_type)
                            ) binding.editIdSecond.text.toString() else ""
                        }

                    val isSalutaionB = binding.checkBox.isChecked

                    // Home and business phone codes swap places depending on the selected phone type
                    val countryCodeRepository = sharedViewModel.sessionState
                    // Each phone-code label is turned into its key through keyLabelOf, using the
                    // code list for countryBbc. The home-selected flag picks which label fills
                    // each of the two slots, while the cell phone code and the country come from
                    // the view model.
                    val contactInfo = MemberContactInfoParam(
                        street, ward, district, province, model.country.key, postalCode,
                        keyLabelOf(
                            if (isHomePhoneSelected) homePhoneCode else businessPhoneCode,
                            phoneCodeKeyLabels(countryCodeRepository.countryBbc)
                        ).key,
                        model.cellPhoneCode.key,
                        keyLabelOf(
                            if (isHomePhoneSelected) businessPhoneCode else homePhoneCode,
                            phoneCodeKeyLabels(countryCodeRepository.countryBbc)
                        ).key,
                        homePhone, phone, businessPhone, email
                    )
                    val profileRepository = model.profileLocalSource
                    // The name, gender and birth date come from the stored profile, not from the
                    // form. Only the email, contact data, expiry values, the checkbox flag and the
                    // ID numbers come from the fields read above.
                    val param = UpdateProfileParam(
                        profileRepository.profile.title,
                        profileRepository.profile.givenName,
                        profileRepository.profile.familyName,
                        profileRepository.profile.displayName,
                        profileRepository.profile.gender,
                        profileRepository.profile.dateOfBirth,
                        expiryDayString, email, true, contactInfo, isSalutaionB, expiryMonthString, idNumber, passportNumber
                    )
                    // The update runs in the view model's scope, so it is cancelled with that view
                    // model and is not tied to this fragment's lifetime.
                    CoroutineUtils.launch(
                        model.viewModelScope, null, 0,
                        { model.updateProfile(param) }, 3
                    )
                }
            }
            11 -> {
                (host as ProfileFragment).apply {
                    // The activity is started from the fragment, with no extras added to the
                    // intent.
                    val intent = Intent(requireContext(), UseBonusPointActivity::class.java)
                    startActivity(intent)
                }
            }
            else -> {
                (host as ClickListenerHolder).apply {
                    // Any action value not listed above falls here, so the host must be a
                    // ClickListenerHolder. The click is handed to its listener with its own
                    // anchorView.
                    clickListener.onClick(anchorView)
                }
            }
        }
    }
}
