/*
 * Shows a single-button confirmation built on a Hilt base fragment with a plain BaseViewModel.
 * Clicking the button closes the dialog through finishDialog, and the submitButton extension gives
 * the binding's button a name that matches that role.
 */
package referral

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.SingleButtonBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R

class ConfirmInviteFriendDialog : HiltBaseFragment<SingleButtonBinding, BaseViewModel>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override val viewModel: BaseViewModel by viewModels()
    override val layoutId: Int = R.layout.dialog_confirm_invite_friend

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { finishDialog() }
    }

    /** Closes this dialog. */
    fun finishDialog() = dismiss()
}

/** The button_confirm view of dialog_confirm_invite_friend. */
val SingleButtonBinding.submitButton get() = button
