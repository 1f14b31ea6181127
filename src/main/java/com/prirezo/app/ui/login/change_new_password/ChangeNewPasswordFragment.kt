/*
 * Drives a password-entry screen where two text fields each get a watcher, and rootLayout stays
 * dimmed until updateSubmitState finds both entries non-empty and equal. Clicks on rootLayout go
 * through ClickDispatcher. The view model reports outcomes as numeric codes on sessionStatus and
 * busy state on loadingState. Status 200 or 201 moves on to the notification screen, 711 shows a
 * yes/no dialog with this fragment passed as its callback, and any other code except -1 shows a
 * plain message dialog.
 */
package com.prirezo.app.ui.login.change_new_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import changepassword.BaseComponent
import changepassword.ChangeNewPasswordFragmentArgs
import changepassword.ClickDispatcher
import changepassword.passwordInput
import changepassword.phoneInput
import changepassword.rootLayout
import changepassword.ConfirmPasswordWatcher
import changepassword.PasswordStrengthWatcher
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.RegisterPasswordBinding as FragmentRegisterResetPwBinding
import navigation.NavigationUtils
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog

class ChangeNewPasswordFragment: BaseComponent<FragmentRegisterResetPwBinding>(FragmentRegisterResetPwBinding::inflate), ResultCallback {

    val viewModel by viewModels<ChangeNewPasswordViewModel>()
    val args : ChangeNewPasswordFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.phoneInput.addTextChangedListener(PasswordStrengthWatcher(this))
        binding.passwordInput.addTextChangedListener(ConfirmPasswordWatcher(this))
        // keyFrom picks the screen title; any other value leaves the title unchanged.
        when(args.keyFrom){
            "KEY_FROM_FORGOT_PASSWORD" -> title = getString(R.string.set_up_a_new_password)
            "KEY_FROM_FIRST_LOGIN_SUCCESS_FRAGMENT" -> title = getString(R.string.change_password)
        }
        binding.rootLayout.setOnClickListener(ClickDispatcher(0, this))
        viewModel.sessionStatus.observe(viewLifecycleOwner) { code ->
            when (code) {
                // Both success codes navigate with keyFrom set to this screen's key, so the
                // notification destination receives which flow sent it.
                200, 201 -> {
                    val intent = Bundle()
                    intent.putString("keyFrom", "KEY_FROM_CHANGE_NEW_PASSWORD_FRAGMENT")
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_changeNewPasswordFragment_to_notificationFragment, intent)
                }
                711 -> {
                    YesNoNotificationDialog
                        .newInstance(viewModel.sessionMessage, this)
                        .show(
                            parentFragmentManager,
                            "DialogYesNoNotification"
                        )
                }
                // -1 shows no dialog
                -1 -> {
                }
                else -> {
                    NotificationDialog
                        .Factory
                        .create(viewModel.sessionMessage)
                        .show(parentFragmentManager, "DialogNotification")
                }
            }
        }
        // Any loadingState other than -1, including 0, makes the progress bar visible.
        viewModel.loadingState.observe(viewLifecycleOwner){code ->
            binding.progressBar.visibility =
                if( code == -1) View.GONE else View.VISIBLE
        }
        // Starts at the same 0.6 alpha that updateSubmitState uses for the disabled state,
        // matching the initially empty fields.
        binding.rootLayout.setAlpha(0.6f)
    }

    override fun updateSubmitState() {
        val phone = binding.phoneInput.text.toString()
        val password = binding.passwordInput.text.toString()
        // For example, "abc12" and "abc12" enable submit and give alpha 1. "abc12" against "abc1",
        // or two empty fields, leave it disabled at 0.6.
        submitEnabled = phone.isNotEmpty() && password.isNotEmpty() && phone == password
        binding.rootLayout.setAlpha(if(submitEnabled) 1f else 0.6f)
    }

    /**
     * Uses NavigationUtils rather than NavHostFragment to find the controller, and passes
     * ACTION_TO_CA_LOGIN under "from" to the global login destination.
     */
    override fun onLoadStart() {
        val intent = Bundle()
        intent.putString("from", "ACTION_TO_CA_LOGIN")
        NavigationUtils
            .findNavController(this)
            .navigate(R.id.action_global_CA_Login, intent)
    }

    override fun onMessage(msg: String) {

    }

    override fun onCancel() {

    }

    override fun onError() {

    }

    /**
     * Returns false, so the progress bar here is driven only by the loadingState observer.
     */
    override fun isProgressEnabled(): Boolean = false

    override fun onFinish() {

    }

    override fun setupToolbar() {
        title = getString(R.string.set_up_a_new_password)
        binding.toolbar.setTitle(title)
        binding.toolbar.setTypeToolbar(1)
        // The back arrow defers to the activity's back handling instead of navigating itself.
        binding.toolbar.setOnBackPresListener{
            requireActivity().onBackPressed()
        }
    }
    companion object
}
