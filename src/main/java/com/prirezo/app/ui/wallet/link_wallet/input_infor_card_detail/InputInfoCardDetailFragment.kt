/*
 * Shows a linked-wallet bank card's details read-only and turns the view model's session status
 * into the next step of linking it. The card comes from navigation arguments and fills the
 * binding. Continue is wired through ClickListener. The status observer then decides: 200 or 201
 * starts the HomeActivity OTP countdown and opens the OTP screen; the view model's web view code
 * opens a web view with the session message as HTML; 711 asks through a yes/no dialog whose
 * confirm leads to CA login; any other code except -1 shows the message. A separate loading
 * observer shows the progress bar, and the casts to HomeActivity throw if another activity hosts
 * this fragment.
 */
package com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base3.ResultCallback
import app.util4.isBankSupported
import com.prirezo.app.R
import app.databinding.BankCardDetailBinding as FragmentLinkWalletInputInfoCardDetailBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import javax.inject.Inject
import carddetail.InputInfoCardDetailArgs
import carddetail.InputInfoCardDetailFragmentBase
import app.auth.SessionPreferences
import app.clicks2.ClickListener

class InputInfoCardDetailFragment : InputInfoCardDetailFragmentBase<FragmentLinkWalletInputInfoCardDetailBinding>(
    FragmentLinkWalletInputInfoCardDetailBinding::inflate
), ResultCallback {

    /**
     * Field injection must finish before the status observer fires, since the success branch reads
     * the access token from it; reading an uninjected lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preference: SessionPreferences


    val viewModel: InputInfoCardDetailViewModel by viewModels()
    val cardArgs: InputInfoCardDetailArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingTemp = binding
        bindingTemp.setBankCard(cardArgs.item)
        // The card fields only display the values from the navigation argument, and disabling them
        // stops edits.
        bindingTemp.cardNumberInput.isEnabled = false
        bindingTemp.holderNameInput.isEnabled = false
        bindingTemp.expiryInput.isEnabled = false
        // An empty listener makes the root clickable, so taps on it are consumed instead of
        // reaching views behind this fragment.
        bindingTemp.rootLayout.setOnClickListener { }
        // Continue asks the bank to link the card
        bindingTemp.btnContinue.setOnClickListener(ClickListener(10, this))
        // The date field's hint depends on the card code
        if (cardArgs.item.code != null && isBankSupported(cardArgs.item.code!!)  ) {
            bindingTemp.cardNumberLayout.hint = getString(R.string.title_hint_valid_date)
            bindingTemp.cardNumberLayout.placeholderText =
                getString(R.string.title_place_holder_valid_date)
        } else {
            bindingTemp.cardNumberLayout.hint = getString(R.string.title_hint_expire_date)
            bindingTemp.cardNumberLayout.placeholderText =
                getString(R.string.title_place_holder_expire_date)
        }
        // The status values are tested in order, and -1 falls through every branch and opens
        // nothing.
        viewModel.sessionStatus.observe(viewLifecycleOwner) { errorCode ->
            if (errorCode == 201 || errorCode == 200) {
                // The phone comes from the view model, where it is an empty string unless it has
                // been set. The bundle tells the OTP screen it was reached from wallet linking and
                // carries the token and an expiredTime of 120.
                val phoneNum = viewModel.phone
                val tekken = preference.getAccessToken();
                val bundle =
                    bundleOf(
                        "keyFrom" to "KEY_FROM_LINK_WALLET_TO_BANK", "phone" to phoneNum
                    ).apply {
                        this.putString("token", tekken);
                        this.putInt("expiredTime", 120)
                    }
                // the code is sent: its time runs from now
                (requireActivity() as HomeActivity).viewModel.startOtpCountdown()
                findNavController().navigate(
                    R.id.action_inputInfoCardDetailFragment_to_linkWalletOTPFragment,
                    bundle
                )
            } else if (errorCode == viewModel.webviewRequestCode) {
                findNavController().navigate(
                    R.id.action_inputInfoCardDetailFragment_to_verifyWebviewFragment,
                    bundleOf("html" to viewModel.sessionMessage)
                )
            } else if (errorCode == 711) {
                YesNoNotificationDialog.newInstance(
                    viewModel.sessionMessage,
                    this
                ).show(parentFragmentManager, "DialogYesNoNotification")
            } else if (errorCode != -1) {
                NotificationDialog.newInstance(
                    viewModel.sessionMessage
                ).show(parentFragmentManager, "DialogNotification")
            }

        }

        // Any value other than -1 shows the spinner; only -1 hides it.
        viewModel.loadingState.observe(viewLifecycleOwner) { errorCode ->
            binding.progressBar.visibility = if (errorCode != -1) {
                View.VISIBLE
            } else View.GONE
        }


    }

    /**
     * Only onLoadStart (the dialog's confirm) acts; the other ResultCallback hooks do nothing on this
     * screen.
     */
    override fun onError() {
    }

    override fun onMessage(message: String) {

    }

    override fun onFinish() {

    }


    /**
     * Copies the card's numberCard into the activity view model's phoneNumber; the !! throws a
     * NullPointerException when the card has no number.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as HomeActivity).viewModel.phoneNumber = cardArgs.item.numberCard!!
    }

    /**
     * The title is assigned before the toolbar receives it, and back taps go to the activity's own
     * back handling.
     */
    override fun onPreLayout() {
        title = getString(R.string.input_card_information)
        (binding).toolbar.also {
            it.setTypeToolbar(layoutVersion)
            it.setTitle(title)
            it.setTypeToolbar(1)
            it.setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onCancel() {

    }

    /**
     * Reached from the 711 dialog's confirm (its listener's onLoadStart); cancelling leaves the
     * user on this screen.
     */
    override fun onLoadStart() {
        findNavController().navigate(
            R.id.action_global_CA_Login,
            bundleOf("from" to "ACTION_TO_CA_LOGIN")
        )
    }

    companion object {
        const val FRAGMENT_ID = 0
    }
}
