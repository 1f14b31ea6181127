/*
 * Shows the forgot-password form through a text-input binding and a fragment-scoped view model.
 * After the base class sets up the view, it sends the view model's error and reset events to
 * action objects, gives the first button a multi-action click listener, lets the second button
 * close the activity, and puts a text watcher on the input.
 */
package com.prirezo.sdk.ui.auth.forgot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.forgot.forgotPasswordCoroutine
import app.base.hilt.MultiActionClickListener
import app.auth.forgot.ErrorMessageAction
import app.auth.forgot.ForgotPasswordBaseFragment
import app.auth.forgot.FocusInputAction
import app.auth.forgot.PasswordClearWatcher
import app.databinding2.TextInputFormBinding
import app.ui.base4.BaseViewModel
import app.util.EventObserver
import com.prirezo.app.R

class ForgotPasswordFragment : ForgotPasswordBaseFragment<TextInputFormBinding, ForgotPasswordViewModel>() {

    override val layoutId: Int = R.layout.fragment_forgot_password_sdk
    /**
     * Created lazily by the fragment-ktx delegate on first access, scoped to this fragment and
     * kept across configuration changes.
     */
    private val viewModelLazy by viewModels<ForgotPasswordViewModel>()

    override val viewModel: ForgotPasswordViewModel
        get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy
        // Both observers are tied to viewLifecycleOwner, so a recreated view registers fresh ones
        // and the old ones are dropped with the old view.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorMessageAction(this)))
        viewModel.resetState.observe(viewLifecycleOwner, EventObserver(FocusInputAction(this)))
        // The cast assumes the base class inflated layoutId as a TextInputFormBinding; any other
        // binding type throws ClassCastException here.
        val bd = binding as TextInputFormBinding
        bd.firstButton.setOnClickListener(MultiActionClickListener(3, this, bd))
        bd.secondButton.setOnClickListener {
            // Finishing the host activity leaves the whole screen rather than popping only this
            // fragment.
            requireActivity().finish()
        }
        bd.inputText.addTextChangedListener(PasswordClearWatcher(bd))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
