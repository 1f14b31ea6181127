/*
 * Shows a wallet-registration notice whose message comes from the navigation arguments and whose
 * title and button labels depend on the argument key. When the view is created, the arguments are
 * read, the matching texts and button listeners are set and the view model's check counter is
 * reset. Two view-model streams then drive what happens next: walletLinkState navigates to wallet
 * linking, the main screen's wallet tab or a timeout destination, and statusCode 711 opens a
 * yes/no dialog that reports back through this fragment's callbacks.
 */
package com.prirezo.app.ui.main.wallet.notice

import dialog.DialogClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base3.ResultCallback
import app.clicks2.ClickListener
import com.prirezo.app.R
import app.databinding.VerifyResultDialogBinding as FragmentNorroTecBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.ui.base2.BaseBindingFragment as BaseViewFragment
import common.WalletNoticeArgs
import app.notification2.YesNoNotificationDialog
import directions.NavGraphProvider
import app.tasks.setVisible
import handlers.TapHandler
import navigation.NavigationUtils as NavigationHelper
import listeners.ClickHandler
import navigation.NavigationUtils

class GarveTixNotifyFragment() : BaseViewFragment<FragmentNorroTecBinding>(FragmentNorroTecBinding::inflate),

    ResultCallback {

    /**
     * Read lazily from this fragment's arguments; it supplies the message text and the key that
     * picks the layout variant.
     */
    val navArgsDelegate by navArgs<WalletNoticeArgs>()

    // Made by the hosting activity's factory, which knows the app's view models (this screen has no component of its own).
    val viewModel: GarveTixNotifyViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onBackPressed(): Boolean = false

    override fun onMessage(response: String) {
    }

    /**
     * Sends the user to login through the global action, with the argument "from" set to
     * "ACTION_TO_CA_LOGIN"; of the callback methods shown, this is the only one that does
     * anything.
     */
    override fun onLoadStart() {
        val sndr = "ACTION_TO_CA_LOGIN"
        val r = "from"
        NavigationHelper.navigateWithArgument(r, sndr, NavigationUtils.findNavController(this), R.id.action_global_CA_Login, null)
    }

    override fun onFinish() {

    }
    override fun onCancel() {

    }

    override fun onError() {

    }
    override fun onViewCreated(
        view : View,
        savedInstanceState : Bundle?
    )
    {
        super.onViewCreated(view, savedInstanceState)
        // Both titles start hidden so that only the one matching the key is shown; a key other
        // than the two checked below leaves both hidden and attaches no new button listeners.
        setVisible(binding!!.txtTitleError, false)

        setVisible(binding!!.txtTitleSuccess, false)
        val navArgs = navArgsDelegate
        val _message = navArgs.message
        binding!!.txtMessage.setText(_message)
        val key = navArgs.key
        // Try-again variant: error title and retry/cancel labels; done gets code 4 and cancel gets
        // code 5, each with this fragment.
        if (key == "KEY_REGISTER_WALLET_TRY_AGAIN") {
            setVisible(binding!!.txtTitleError, true)
            binding!!.txtTitleError.setText(getString(R.string.title_main_bs_notification))
            binding!!.labelDone.setText(getString(R.string.retry))
            binding!!.labelCancel.setText(getString(R.string.cancel))
            binding!!.btnDone.setOnClickListener(ClickHandler(4, this))

            binding!!.btnCancel.setOnClickListener(DialogClickListener(5, this))
        } else {
            val key1 = navArgs.key
            // Success variant: labels offer ATM linking or a return to the wallet, and both
            // buttons get code 4, though through different listener types.
            if (key1 == "KEY_REGISTER_WALLET_SUCCESS") {
                setVisible(binding!!.txtTitleSuccess, true)
                binding!!.txtTitleSuccess.setText(getString(R.string.notice_success_wallet))
                binding!!.labelDone.setText(getString(R.string.wallet_link_atm))
                binding!!.labelCancel.setText(getString(R.string.return_bamboo_wallet))
                binding!!.btnDone.setOnClickListener(ClickListener(4, this))

                binding!!.btnCancel.setOnClickListener(TapHandler(4, this))
            }
        }

        // Both button spinners start hidden whatever the key.
        setVisible(binding!!.progressCancel, false)
        setVisible(binding!!.progressDone, false)



        // The view model is scoped to the fragment and can outlive the view, so this reset gives
        // each new view a fresh budget of 50 checks.
        viewModel.checkCount = 0


        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // stale view is never driven.
        viewModel.walletLinkState.observe(viewLifecycleOwner) { state ->
            if (state == viewModel.STATE_LINK_WALLET) {
                (requireActivity() as HomeActivity).homeViewModel.linkWalletPending = true
                // The pending-link flag is set on the activity's view model before navigating; the
                // cast fails unless the host is HomeActivity.
                NavigationUtils.findNavController(this@GarveTixNotifyFragment).navigate(
                    R.id.action_garveTixNotifyFragment_to_linkWalletFragment,
                    Bundle(),
                    null
                )
            } else if (state == viewModel.STATE_OPEN_WALLET_TAB) {
                // Opens the main fragment with toTab set to TO_TAB_WALLET.
                NavigationHelper.navigateWithArgument("toTab", "TO_TAB_WALLET", NavigationUtils.findNavController(this@GarveTixNotifyFragment), R.id.action_global_mainFragment, null)
            } else if (state == viewModel.STATE_TIMEOUT) {
                // The timeout destination id is supplied by NavGraphProvider rather than fixed
                // here.
                val id = NavGraphProvider.timeoutAction()
                NavigationUtils.findNavController(this@GarveTixNotifyFragment).navigate(id)
            }
        }
        viewModel.statusCode.observe(
            this@GarveTixNotifyFragment.viewLifecycleOwner
        ) { multiData ->
            // Status 711 shows the view model's notification message in a yes/no dialog
            if (multiData == 711) {
                // This fragment is passed in as the dialog's ResultCallback, so a dialog result
                // reaches the overrides above.
                YesNoNotificationDialog.Factory.create(
                    viewModel.statusMessage,
                    this@GarveTixNotifyFragment
                ).show(parentFragmentManager, "DialogYesNoNotification")
            }
        }
    }
}
