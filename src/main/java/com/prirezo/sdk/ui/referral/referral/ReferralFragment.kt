/*
 * Hosts the refer-a-friend form: a name field and an email field, each with its own input filters
 * and input-layout setup, plus a submit button. On view creation it subscribes to three view-model
 * event streams, each handed to a handler bound to this fragment, and then starts the promotion
 * lookup in the view model's coroutine scope.
 */
package com.prirezo.sdk.ui.referral.referral

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding2.ContactFormBinding as FragmentReferralBinding
import app.hilt.fragment.HomeClickListener
import app.support.AppUtils
import app.ui.setupClearOnTextChange
import app.util.EmailInputFilter
import app.util.EventObserver
import app.util.SymbolStripFilter
import com.prirezo.app.R
import kotlinx.coroutines.launch
import referral.FieldErrorHandler
import referral.findPromotion
import referral.HiltReferralFragment
import referral.OpenInviteDialogAction
import referral.ShowDescriptionDialogAction

class ReferralFragment : HiltReferralFragment<FragmentReferralBinding, ReferralFragmentViewModel>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override val viewModel: ReferralFragmentViewModel by viewModels()

    @LayoutRes
    override val layoutId = R.layout.fragment_referral

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
            // handlers never touch a dead binding.
            messageEvent.observe(viewLifecycleOwner, EventObserver(FieldErrorHandler(this@ReferralFragment)))
            referralEvent.observe(viewLifecycleOwner, EventObserver(OpenInviteDialogAction(this@ReferralFragment)))
            noteEvent.observe(viewLifecycleOwner, EventObserver(ShowDescriptionDialogAction(this@ReferralFragment)))
        }
        with(binding) {
            // Android applies filters in array order, so the symbol filter runs before AllCaps
            // uppercases what is left.
            editFriendName.filters = arrayOf<InputFilter>(SymbolStripFilter(), InputFilter.AllCaps())
            editFriendName.setupClearOnTextChange()
            AppUtils.setupInputLayout(layoutFriendName)
            editFriendMail.filters = arrayOf<InputFilter>(EmailInputFilter())
            editFriendMail.setupClearOnTextChange()
            AppUtils.setupInputLayout(layoutFriendMail)
            buttonSubmit.setOnClickListener(HomeClickListener(5, this@ReferralFragment, this))
        }
        // Load the promotion note once the view is ready
        viewModel.let { it.viewModelScope.launch { it.findPromotion() } }
    }
}
