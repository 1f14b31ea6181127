/*
 * Drives the change-password screen. Each edit in the three password fields calls
 * validatePasswords, which sets isInputValid and dims the agree button until the input passes. The
 * view model's sessionStatus decides what happens after a request: 200 or 201 opens a notification
 * screen, 711 opens a yes/no dialog, -1 is ignored, and any other code shows the server message.
 * Its loadingState shows or hides the progress bar, and onLoadStart navigates to the login screen.
 */
package com.prirezo.app.ui.personal_information.change_password

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import base.BindingFragment
import k7.ConfirmPasswordTextWatcher
import k7.CurrentPasswordTextWatcher
import k7.NewPasswordTextWatcher
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.ChangePasswordFragmentBinding as FragmentChangePasswordBinding
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import app.ui.base2.BaseBindingFragment.SearchTextWatcher
import java.util.regex.Pattern
import app.wallet.DispatchClickListener
import navigation.NavigationUtils as NavigationHelper
import navigation.NavigationUtils

class ChangePasswordFragment : BindingFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate), ResultCallback {
    val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Returns the flag that validatePasswords sets, so it reflects the last check of the three
     * fields.
     */
    val isLoggedIn get() = isInputValid

    override fun validatePasswords() {
        val currentPassword = binding.currentPasswordInput.text.toString()
        val newPassword = binding.newPasswordInput.text.toString()
        val confirmPassword = binding.reNewPasswordInput.text.toString()

        // All three fields must be filled, the new password must match its repeat, and it must
        // differ from the current one. For example, a current and new password both equal to
        // Abcdef1! fail here.
        var isValid = currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()
                && newPassword == confirmPassword
                && currentPassword != newPassword

        if (isValid) {
            // 8 to 50 characters with a digit, a lower case letter, an upper case letter and a special character
            val passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^*&+=]).{8,50}\$")
            // The current password is non-empty whenever this point is reached, so the new
            // password is what gets checked. Abcdef1! passes with eight characters, while abcdef1!
            // fails because it has no upper case letter.
            if (currentPassword.isNotEmpty()) {
                if (!passwordPattern.matcher(newPassword).find()) {
                    isValid = false
                }
            } else if (confirmPassword.isNotEmpty()) {
                if (!passwordPattern.matcher(confirmPassword).find()) {
                    isValid = false
                }
            }
        }
        isInputValid = isValid
        // Only the button's look changes: 1.0 marks valid input and 0.6 marks invalid input.
        binding.agreeButton.alpha = if (isInputValid) 1.0f else 0.6f
    }

    override fun onLoadStart() {
        NavigationHelper.navigate(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavigationUtils.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onMessage(msg: String) {}

    override fun onFinish(){}

    override fun isBottomBarVisible() = false

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        binding.currentPasswordInput.addTextChangedListener(CurrentPasswordTextWatcher(this))
        binding.newPasswordInput.addTextChangedListener(NewPasswordTextWatcher(this))
        binding.reNewPasswordInput.addTextChangedListener(ConfirmPasswordTextWatcher(this))

        binding.agreeButton.setOnClickListener(DispatchClickListener(3, this))

        viewModel.sessionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Both 200 and 201 count as success and navigate on, passing
                // KEY_FROM_CHANGE_NEW_PASSWORD_FRAGMENT under the keyFrom argument.
                201, 200 -> NavigationHelper.navigate("keyFrom", "KEY_FROM_CHANGE_NEW_PASSWORD_FRAGMENT", NavHostFragment.findNavController(this), R.id.action_changePasswordFragment_to_notificationFragment, null)
                // Code 711 asks the user to choose, with this fragment as the dialog's callback.
                711 -> YesNoNotificationDialog.Factory.newInstance(viewModel.sessionMessage, this).show(parentFragmentManager, "DialogYesNoNotification")
                -1 -> {}
                else -> NotificationDialog.Factory.newInstance(viewModel.sessionMessage).show(parentFragmentManager, "DialogNotification")
            }
        }

        // Any status other than -1 shows the progress bar; 0 and 8 are View.VISIBLE and View.GONE.
        viewModel.loadingState.observe(viewLifecycleOwner) { status ->
            binding.progressBar.setVisibility(if (status != -1) 0 else 8)
        }

        // The button starts dimmed because the fields are empty and cannot pass the check yet.
        binding.agreeButton.alpha = 0.6f
        val etCurrentPass = binding.currentPasswordInput
        etCurrentPass.addTextChangedListener(SearchTextWatcher(this))
        val etNewPass = binding.newPasswordInput
        etNewPass.addTextChangedListener(SearchTextWatcher(this))
        val etPasswordAgain = binding.reNewPasswordInput
        etPasswordAgain.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun onCancel() {
    }

    override fun onError() {
    }

    override fun setupToolbar() {
        title = getString(R.string.change_password)
        with(binding) {
            toolbar.setTitle(title)
            toolbar.setTypeToolbar(1)
            toolbar.setOnBackPresListener(BackPressAction())
        }
    }

    /**
     * The toolbar's back arrow runs the activity's back handling, just like the system back key.
     */
    inner class BackPressAction : () -> Unit {
        override fun invoke() {
            this@ChangePasswordFragment.requireActivity().onBackPressed()
        }
    }
}
