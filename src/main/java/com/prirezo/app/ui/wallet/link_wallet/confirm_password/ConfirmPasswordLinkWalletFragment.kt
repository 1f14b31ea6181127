/*
 * Hosts a password-confirmation screen for unlinking the wallet named by the navigation arguments'
 * resourceId and walletID. Typing changes the confirm container's opacity, and tapping it with
 * text typed hands the view to a ClickHandler built with 8 and this fragment. The view model's
 * sessionStatus then drives the flow: the request code starts unlinkWallet, the success code opens
 * the result screen, 711 opens a yes/no dialog with this fragment as its ResultCallback, and other
 * values show a notification.
 */
package com.prirezo.app.ui.wallet.link_wallet.confirm_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.base3.ResultCallback
import app.clicks.ClickHandler
import com.prirezo.app.R
import app.databinding.ConfirmPasswordBinding as FragmentLinkWalletInputPwToCancelLinkingBinding
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import javax.inject.Inject
import navigation.NavigationUtils as NavigationHelper
import navigation.NavigationUtils
import app.auth.SessionPreferences
import app.ui.base2.BaseBindingFragment
import app.tasks.setVisible
import app.hilt.wallet.InjectableBindingFragment
import app.hilt.wallet.LinkWalletConfirmPasswordArgs

class ConfirmPasswordLinkWalletFragment :
    InjectableBindingFragment<FragmentLinkWalletInputPwToCancelLinkingBinding>(FragmentLinkWalletInputPwToCancelLinkingBinding::inflate),
    ResultCallback {


    @Inject
    lateinit var preference: SessionPreferences
    val viewModel by viewModels<ConfirmPasswordLinkWalletViewModel>()
    val args by navArgs<LinkWalletConfirmPasswordArgs> ()


    /**
     * Sends the user to login through the global action, tagging the navigation with the
     * "from"/"ACTION_TO_CA_LOGIN" pair.
     */
    override fun onLoadStart() {
        NavigationUtils.navigate(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavigationHelper.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }


    override fun onMessage(message: String) {
    }

    override fun onPreLayout() {
        simpleName = getString(R.string.wallet_deposit_confirm_password_title)
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    override fun onSearchTextChanged() {
        // homeVisible becomes true once any character is typed, and the container stays at 0.6
        // alpha while the input is empty.
        homeVisible = binding.input.text.toString().isNotEmpty()
        binding.container.alpha = if (homeVisible) 1f else 0.6f
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onFinish() {

    }



    override fun onCancel() {

    }

    override fun onError() {
        // Repeats the unlink with the argument ids. Unlike the observer branch there is no null
        // check, so both ids must be present or the !! assertions throw.
        viewModel.unlinkWallet(args.item.resourceId!!, args.item.walletID!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // -1 means idle and hides the spinner; any other value shows it.
            binding.progress.visibility = if (it == -1) View.GONE else View.VISIBLE
        })

        binding.container.setOnClickListener {
            val inputText = binding.input.text.toString()
            // Empty input returns here, so ClickHandler is reached only when a password has been
            // typed.
            if (inputText.isEmpty()) {
                onMessage(getString(R.string.input_password_empty))
                return@setOnClickListener
            }
            ClickHandler(8, this@ConfirmPasswordLinkWalletFragment).onClick(it)
        }

        binding.image.setOnClickListener {
        }

        binding.message.setOnClickListener {
        }

        viewModel.sessionStatus.observe(viewLifecycleOwner, Observer {
            when {
                // If either id is null this branch is skipped, so status 210 falls through to the
                // else branch and shows a notification with sessionMessage.
                it == viewModel.unlinkRequestCode && args.item.resourceId != null && args.item.walletID != null -> {
                    viewModel.unlinkWallet(args.item.resourceId!!, args.item.walletID!!)
                }
                // The view model posts this code and then -1. The observer navigates once, and an
                // observer that subscribes later receives -1, which does nothing, instead of
                // navigating again.
                it == viewModel.unlinkSuccessCode -> {
                    NavigationUtils.navigate(
                        "keyFrom",
                        "KEY_FROM_UNLINK_CARD_SUCCESS",
                        NavigationHelper.findNavController(this),
                        R.id.action_confirmPasswordLinkWalletFragment_to_resultRequestLinkWalletFragment,
                        null
                    )
                }
                it == 711 -> {
                    YesNoNotificationDialog.Factory.create(viewModel.sessionMessage, this).show(parentFragmentManager, "DialogYesNoNotification")
                }
                // -1 resets the status, nothing to show
                it == -1 -> {
                }
                else -> {
                    NotificationDialog.Factory.create(viewModel.sessionMessage).show(parentFragmentManager, "DialogNotification")
                }
            }
        })

        // The content view is shown only when the session reports a verified phone.
        binding.content.setVisible(preference.isPhoneVerified())

        // Starts dimmed to match the empty input, the same value onSearchTextChanged gives empty
        // text.
        binding.container.alpha = 0.6f
        binding.input.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
