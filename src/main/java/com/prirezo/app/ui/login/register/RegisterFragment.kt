/*
 * Runs a phone-entry register screen that stays dimmed until the phone field holds non-blank text,
 * and reflects the view model's loading, item and session-status LiveData. onActivityCreated wires
 * the click listeners, observers and text watcher. The watcher calls back into
 * onSearchTextChanged, which recomputes homeVisible and the alpha. onPreLayout titles the toolbar
 * from a string resource and hands its back action to the activity.
 */
package com.prirezo.app.ui.login.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.fragment.base.HiltBindingFragment
import app.ui.base3.ResultCallback
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import app.databinding.PhoneLoginBinding as FragmentRegisterAccountBinding
import app.notification2.NotificationDialog
import app.hilt.activity.ObserverWrapper
import app.ui.base2.BaseFragmentTextWatcher
import listener.ClickHandler as ListenerClickHandler

class RegisterFragment :
    HiltBindingFragment<FragmentRegisterAccountBinding>(
        FragmentRegisterAccountBinding::inflate
    ), ResultCallback {

    val viewModel: RegisterViewModel by viewModels()

    @JvmName("registerViewModel")
    fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping the title follows the nav graph action with an empty argument bundle and no
        // navigation options.
        binding.titleText.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.action_registerFragment_to_loginBusinessFragment, Bundle(), null) }
        binding.rootLayout.setOnClickListener(ListenerClickHandler(2, this))
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Only -1 hides the bar, so a loading state of 0 or 1 both keep it visible.
            binding.progressBar.visibility = if (it == -1) View.GONE else View.VISIBLE
        }
        viewModel.registerItems.observe(viewLifecycleOwner, ObserverWrapper(26, this))
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            // A status of -1 shows no dialog
            if (it == -1) {
                return@observe
            }
            NotificationDialog.newInstance(viewModel.sessionMessage).show(childFragmentManager, "DialogNotification")
        }
        // Starts at 0.6 to match what onSearchTextChanged computes for the empty field, before any
        // typing.
        binding.rootLayout.alpha = 0.6f
        binding.inputPhone.addTextChangedListener(BaseFragmentTextWatcher(this))
    }

    override fun onSearchTextChanged() {
        val text = binding.inputPhone.text.toString()
        // Whitespace-only input counts as blank, so "  " leaves homeVisible false and alpha 0.6,
        // while "5" gives 1.0.
        this.homeVisible = !text.isBlank()
        binding.rootLayout.alpha = if (this.homeVisible) 1.0f else 0.6f
    }

    override fun onLoadStart() {

    }

    override fun onMessage(message: String) {

    }

    override fun onCancel() {

    }

    override fun onError() {

    }

    override fun onFinish() {

    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onPreLayout() {
        this.simpleName = getString(R.string.register_acc)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

}
