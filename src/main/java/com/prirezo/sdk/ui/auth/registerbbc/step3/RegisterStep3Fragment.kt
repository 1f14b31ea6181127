/*
 * The fragment is the third registration step. It shows the consent check boxes and the airline
 * fields, and reports errors from the view model. On submit it writes the user's choices into the
 * form held by the activity-wide shared view model, then passes that same form to the view model's
 * register. Results come back as LiveData events: a string resource for the error strip, a
 * completion flag, validation codes and the term text. Every observer is attached before the form
 * is pushed into the view model at the end of onViewCreated.
 */
package com.prirezo.sdk.ui.auth.registerbbc.step3

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding2.RegisterStep3Binding
import app.register.di.HiltRegisterStepBase
import app.register.di.RegistrationCompleteLambda
import app.register.di.ValidationErrorLambda
import app.sheet.BottomSheetWebView
import app.ui.common.setHtmlTextWithLinks
import app.ui.hideKeyboard
import app.ui.setupClearOnTextChange
import app.ui.showConfirmDialog
import app.util.EventObserver
import app.tasks.removeEndIconMinSize
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterStep3Fragment : HiltRegisterStepBase<RegisterStep3Binding, RegisterStep3ViewModel>() {

    override val viewModel by viewModels<RegisterStep3ViewModel>()
    /**
     * This view model is scoped to the activity, so it holds the form that the earlier steps
     * filled and keeps it across the steps.
     */
    val sharedViewModel by activityViewModels<RegisterSharedViewModel>()

    override val layoutId: Int = R.layout.fragment_register_step3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The message is a string resource id. The error strip stays visible until the next submit
        // hides it.
        viewModel.intEvent.observe(viewLifecycleOwner, EventObserver { message ->
            binding.errorLayout.isVisible = true
            binding.errorText.text = getString(message)
        })
        // Only true finishes registration, and a false value is ignored.
        viewModel.booleanEvent.observe(viewLifecycleOwner, EventObserver { completed ->
            if (completed) RegistrationCompleteLambda(this)(completed)
        })
        viewModel.validation.observe(viewLifecycleOwner, EventObserver(ValidationErrorLambda(this)))
        viewModel.bbcItem.observe(viewLifecycleOwner) { }
        // A null term sets the text to null, which clears the label.
        viewModel.event.observe(viewLifecycleOwner, EventObserver { term ->
            binding.textTerm.text = term?.des
        })

        // Links starting with "https://" in the privacy label are opened inside the app
        binding.textTerm.setHtmlTextWithLinks(
            getString(R.string.register_bbc_confirm_privacy_label),
            mapOf("https://" to { url: String -> onLoadUrl(url) })
        )

        // Checking the box takes focus off a focused text field. Unchecking it leaves focus where
        // it is.
        binding.marketingCheckBox.setOnCheckedChangeListener { _, checked ->
            binding.root.findFocus()?.let {
                if (it is EditText && checked) it.clearFocus()
            }
        }

        binding.linkText.setOnClickListener {
            onOpenRegisterHelpDialog()
        }
        // Tapping the error text ends registration instead of retrying.
        binding.errorText.setOnClickListener {
            onBackToHome()
        }
        binding.submitButton.setOnClickListener {
            // Hiding the strip first means only an error from this attempt is shown.
            binding.errorLayout.isVisible = false
            // The click bag's case for this button (ActionClickHandler case 4): the choices go into
            // the shared form, which is then enrolled.
            hideKeyboard()
            binding.passwordEdit.isSelected = false
            binding.confirmPasswordEdit.isSelected = false
            sharedViewModel.registerForm.let {
                // By position: emailCheckBox holds the terms, passwordEdit the airline, and so on.
                it.checkTerm = binding.emailCheckBox.isChecked
                it.checkPromotion = binding.smsCheckBox.isChecked
                it.checkBusinessman = binding.agreeCheckBox.isChecked
                it.checkAirlineMember = binding.marketingCheckBox.isChecked
                // The text is stored as typed, so an empty field gives an empty string.
                it.airline = binding.passwordEdit.text.toString()
                it.airlineTier = binding.confirmPasswordEdit.text.toString()
            }
            viewModel.register(sharedViewModel.registerForm)
        }
        // Replaces the checked listener set above
        binding.marketingCheckBox.setOnCheckedChangeListener { _, checked ->
            binding.root.findFocus()?.let {
                if (it is EditText && checked) it.clearFocus()
            }
        }
        binding.layoutEditAirlineName.removeEndIconMinSize()
        binding.layoutEditAirlineTier.removeEndIconMinSize()
        binding.editAirlineTier.setupClearOnTextChange()
        binding.editAirlineName.setupClearOnTextChange()
        binding.cancelButton.setOnClickListener {
            onBackToHome()
        }
        // Tapping the term toggles the marketing box, which also runs its focus listener when the
        // box becomes checked.
        binding.textTerm.setOnClickListener {
            binding.marketingCheckBox.isChecked = !binding.marketingCheckBox.isChecked
        }
        binding.passportLabel.setOnClickListener {
            onOpenRegisterHelpDialog()
        }
        binding.subtitleText.setOnClickListener {
            onOpenRegisterHelpDialog()
        }
        binding.phoneLabel.setOnClickListener {
            onOpenRegisterHelpDialog()
        }

        // This runs last, after every observer is attached, and it passes the shared form to the
        // view model's bbcItem.
        viewModel.updateBbcItem(sharedViewModel.registerForm)
    }

    // Registration ends here: the activity closes and the screen that opened it shows again.
    private fun onBackToHome() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    // Opened inside the app, in the bottom-sheet web view that step 1 uses.
    private fun onLoadUrl(url: String) {
        // Each link tap builds and shows a new sheet.
        BottomSheetWebView(requireContext()).apply {
            loadUrl(url)
            showSheet("")
        }
    }

    private fun onOpenRegisterHelpDialog() {
        // Four views open this same dialog: linkText, passportLabel, subtitleText and phoneLabel.
        showConfirmDialog(getString(R.string.register_bbc_help_message))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
