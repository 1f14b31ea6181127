/*
 * A bottom sheet that asks for an email address, prefilled from the check-in contact held in the
 * activity-scoped shared view model, and checks it as blank, malformed or valid. Observers for the
 * send result and email error events are tied to the view lifecycle, and the click and text-change
 * listeners all get the same binding. validateEmail returns a code that showEmailError turns into
 * a message in a confirm dialog. Both depend on a non-null binding, so they only work between view
 * creation and destruction.
 */
package com.prirezo.sdk.ui.checkin.sendemail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import app.databinding2.InputFieldBinding
import sendemail.BaseHiltBottomSheet
import sendemail.DismissSheetClick
import sendemail.EmailFieldTextWatcher
import sendemail.SendEmailClick
import sendemail.SendStatusObserver
import sendemail.SendSuccessObserver
import app.ui.ViewUtils
import app.util.EventObserver
import app.ui.showConfirmDialog
import android.util.Patterns

class SendEmailBottomSheet : BaseHiltBottomSheet<InputFieldBinding, BaseViewModel>() {

    override val layoutResId: Int = R.layout.bottom_sheet_send_email

    /**
     * Scoped to this sheet, so its state is dropped with the fragment.
     */
    val sendEmailViewModel: SendEmailViewModel by viewModels()
    /**
     * Scoped to the activity, so PNR data loaded by earlier check-in screens is visible here.
     */
    val sharedViewModel: CheckInSharedViewModel by activityViewModels()

    /**
     * Points the base class's view model at the send-email one, so base handling works on its
     * state.
     */
    override val viewModel: BaseViewModel get() = sendEmailViewModel

    // Returns 0 for a valid address, 1 when the field is blank, 2 when the address is malformed
    fun validateEmail(): Int {
        // Throws if called before the view exists or after it is destroyed.
        val text = (binding!! as InputFieldBinding).editEmailInput.text
        val email = text?.trim().toString()
        return if (email.isBlank()) 1 else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) 2 else 0
    }

    fun showEmailError(error: Int) {
        val context = context
        showConfirmDialog(
            context?.getString(
                when (error) {
                    // Only codes 1 and 2 have messages.
                    1 -> R.string.send_email_email_empty
                    2 -> R.string.send_email_email_invalid
                    else -> 0
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes these observers when the view is destroyed, even if the
        // fragment stays.
        sendEmailViewModel.sendResult.observe(viewLifecycleOwner, EventObserver(SendSuccessObserver(this)))
        sendEmailViewModel.emailErrorFeed.observe(viewLifecycleOwner, EventObserver(SendStatusObserver(this)))

        val binding = binding!! as InputFieldBinding

        // Prefill contact email if available
        val contactEmail = sharedViewModel.checkInPnrData.value?.pnrContact?.emailAddress ?: ""
        // Falls back to an empty field when no PNR data or contact email is loaded.
        binding.value = contactEmail

        ViewUtils.setDebouncedClickListener(binding.imageChevron, DismissSheetClick(this))
        ViewUtils.setDebouncedClickListener(binding.btnSendToEmail, SendEmailClick(this, binding))
        binding.editEmailInput.addTextChangedListener(EmailFieldTextWatcher(binding))

        val data = sharedViewModel.checkInPnrData.value
        // Gives 0 when no PNR data or passenger list is loaded.
        val expectedCount = data?.passengers?.size ?: 0

    }
}
