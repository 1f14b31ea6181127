/*
 * Sets up the second registration step screen, which collects a phone number, a country code and
 * an email address. On view creation it subscribes to the view model's message and contact-info
 * events. It then wires the cancel, confirm and country-picker handlers, applies input rules to
 * the fields and prefills them from contact info already held in the activity-scoped shared form.
 * Finally it seeds the view model's formState with the saved country code and name so the picker
 * selection matches the prefilled text.
 */
package com.prirezo.sdk.ui.auth.registerbbc.step2

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.adapter.KeyLabel
import app.databinding2.FormBinding2
import app.register.step2.ContactInfoSubmitHandler
import app.register.step2.ErrorHintHandler
import app.register.step2.HiltRegisterStep2Base
import app.register.step2.PhoneCodeClickListener
import app.tasks.removeEndIconMinSize
import app.ui.handlers.ClickHandler
import app.ui.setDebouncedClickListener
import app.ui.setupClearOnTextChange
import app.ui.setupLeadingZeroRemoval
import app.ui.myactivities.MyActivitiesClickListener
import app.ui.common.HtmlTextUtils
import app.util.DecimalInputFilter
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterStep2Fragment : HiltRegisterStep2Base<FormBinding2, RegisterStep2ViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int get() = R.layout.fragment_register_step2

    override val viewModel: RegisterStep2ViewModel by viewModels<RegisterStep2ViewModel>()

    /**
     * Scoped to the activity, so registerForm outlives this fragment and can carry data between
     * registration steps.
     */
    val sharedViewModel: RegisterSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed, not when the fragment is.
        viewModel.messageId.observe(viewLifecycleOwner, EventObserver(ErrorHintHandler(this)))
        viewModel.contactInfo.observe(viewLifecycleOwner, EventObserver(ContactInfoSubmitHandler(this)))

        with(binding) {
            HtmlTextUtils.setHtmlText(textIntro2, R.string.register_bbc_contact_info_label)
            cancelButton.setOnClickListener(ClickHandler(8, this@RegisterStep2Fragment))
            confirmButton.setOnClickListener(MyActivitiesClickListener(5, this@RegisterStep2Fragment, this))
            // Assigning filters replaces any existing ones; input is capped at 15 characters and
            // then passed through DecimalInputFilter.
            editPhone.filters = arrayOf(
                InputFilter.LengthFilter(15), DecimalInputFilter()
            )
            with(binding) {
                editPhone.setupClearOnTextChange()
                editEmail.setupClearOnTextChange()
                spinnerPickNationCode.setupClearOnTextChange()
            }
            editPhone.setupLeadingZeroRemoval()
            spinnerPickNationCode.setDebouncedClickListener(PhoneCodeClickListener(this, this@RegisterStep2Fragment))
            layoutEditEmail.removeEndIconMinSize()
            layoutEditPhone.removeEndIconMinSize()

            with(binding) {
                // When no contact info is stored yet, apply is skipped and all three fields keep
                // their empty layout state.
                sharedViewModel.registerForm.contactInfo?.apply {
                    editPhone.setText(mobileNumber)
                    editEmail.setText(emailAddress)
                    spinnerPickNationCode.setText(mobileCountryName)
                }
            }

            // orEmpty keeps code and label non-null when contactInfo is missing, so KeyLabel
            // always receives two strings.
            val code = sharedViewModel.registerForm.contactInfo?.mobileCountryCode.orEmpty()
            val label = sharedViewModel.registerForm.contactInfo?.mobileCountryName.orEmpty()
            viewModel.formState = KeyLabel(code, label)
        }
    }
}
