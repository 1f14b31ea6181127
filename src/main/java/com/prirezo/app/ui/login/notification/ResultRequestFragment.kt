/*
 * Shows a result screen whose texts and panels depend on the keyFrom navigation argument and the
 * hosting activity, then leaves it toward a password or default destination. Setup runs once in
 * onActivityCreated. It picks which layouts are visible, may start a request for register
 * thank-you content, fills the three text fields, and then hooks up the back button and root tap.
 * Back presses, root taps and submit all go through navigateToConfirmPassword, which picks a
 * destination by activity type. The view model's sessionStatus drives the rest: a 200 or 201 code
 * fills the price, images and HTML text, and any other code except -1 falls back to the panel.
 */
package com.prirezo.app.ui.login.notification

import android.os.Bundle
import android.text.Html
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import config.ApiConfig
import app.databinding.ProgressContentBinding
import app.navigation.NavGraphProvider
import app.util4.AppUtil as UrlUtils
import app.notification.HiltViewBindingFragment
import app.notification.NotificationDataCallback
import app.notification.ResultRequestFragmentArgs
import app.util2.loadAvatar
import app.tasks.setVisible
import app.wallet.deposit.BaseDepositActivity
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import wallet.WalletActionFragment as WalletActionActivity

open class ResultRequestFragment : HiltViewBindingFragment<ProgressContentBinding>(BindingInflater) {
    val viewModel: NotificationViewModel by viewModels()
    private val navArgs: ResultRequestFragmentArgs by navArgs()
    /**
     * Created enabled, so it handles back presses while registered; the enabled flag alone controls
     * whether back presses reach it.
     */
    private val backCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToConfirmPassword()
            }
        }

    /**
     * Public entry to the same exit path that back presses and root taps use.
     */
    fun submit() = navigateToConfirmPassword()

    open fun navigateToConfirmPassword() {
        // HomeActivity and any unmatched activity both get the default directions; only the wallet
        // action and transfer hosts get their own confirm-password actions.
        val navDirections: NavDirections =
            when (requireActivity()) {
                is HomeActivity -> NavGraphProvider.defaultDirections()
                is WalletActionActivity<*, *> -> ActionOnlyNavDirections(R.id.action_global_alviFenPasswordFragment)
                is TransferWalletActivity -> ActionOnlyNavDirections(R.id.action_global_transferConfirmPasswordFragment)
                else -> NavGraphProvider.defaultDirections()
            }
        findNavController().navigate(navDirections)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the register-information case shows the loader and footer and starts a request;
        // every other keyFrom shows just the panel until sessionStatus changes it.
        if (navArgs.keyFrom == "KEY_FROM_REGISTER_INFORMATION_FRAGMENT"){
            binding.panelLayout.setVisible(false)
            binding.footerLayout.setVisible(true)
            binding.listLayout.setVisible(false)
            binding.loader.setVisible(true)
            // The language code picks the VI or EN query, so any code other than "vi" gets the EN
            // list.
            val url = UrlUtils.buildUrl(
                ApiConfig.baseUrl + if (viewModel.appPreferences.getLanguageCode() == "vi")
                    "news-service/api/v1/thanks/list?status=ACTIVE&language_code=VI&thanks_page_code=CA_Register"
                else
                    "news-service/api/v1/thanks/list?status=ACTIVE&language_code=EN&thanks_page_code=CA_Register",
                viewModel.appPreferences
            )
            // The loader stays visible until the sessionStatus observer below hides it.
            viewModel.requestData(NotificationDataCallback(viewModel), url)
        }else {
            binding.footerLayout.setVisible(false)
            binding.panelLayout.setVisible(true)
        }

        // A keyFrom value that none of these branches matches keeps the layout's default texts.
        if (navArgs.keyFrom == "KEY_FROM_CHANGE_NEW_PASSWORD_FRAGMENT") {
            binding.detailText.text = getString(R.string.register_reset_pw_success)
            binding.titleText.text = getString(R.string.register_reset_pw_success_notice)
            binding.subtitleText.text = getString(R.string.register_return_home)
        } else if (navArgs.keyFrom == "KEY_FROM_REGISTER_INFORMATION_FRAGMENT") {
            binding.detailText.text = getString(R.string.register_reset_pw_success)
            binding.titleText.text = getString(R.string.register_infomation_success_notice)
            binding.subtitleText.text = getString(R.string.register_return_home)
        }else if (navArgs.keyFrom == "KEY_FROM_LINK_WALLET_FRAGMENT" ||
            navArgs.keyFrom == "KEY_FROM_VERIFY_WEBVIEW_LINK_WALLET_SUCCESS"){
            binding.detailText.text = getString(R.string.card_link_successful)
            binding.titleText.text =  getString(R.string.card_link_successful_des)
            binding.subtitleText.text = getString(R.string.accept_btn)
        }else if (navArgs.keyFrom == "KEY_FROM_VERIFY_WEBVIEW_LINK_WALLET_FAIL"){
            binding.detailText.text = getString(R.string.wallet_link_failed)
            // The title is blank here, so only the failure message and the return text show.
            binding.titleText.text =  ""
            binding.subtitleText.text = getString(R.string.register_return_home)
        }
        else if (navArgs.keyFrom == "KEY_FROM_UNLINK_CARD_SUCCESS"){
            binding.detailText.text = getString(R.string.title_dialog_unlink_success)
            binding.titleText.text =  getString(R.string.des_dialog_unlink_success)
            binding.subtitleText.text = getString(R.string.agree)
        }

        // This runs after the keyFrom texts, so inside a deposit activity these texts replace any
        // set above. For example, keyFrom KEY_FROM_LINK_WALLET_FRAGMENT still ends with the
        // deposit continue text.
        if(this.requireActivity() is BaseDepositActivity<*, *, *>){
            binding.detailText.text = getString(R.string.register_reset_pw_success)
            binding.titleText.text = getString(R.string.register_reset_pw_success_notice)
            binding.subtitleText.text = getString(R.string.deposit_action_continues)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // added again if the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
        binding.progressBar.setVisible(false)
        binding.rootLayout.setOnClickListener {
            navigateToConfirmPassword()
        }
        // A null status is ignored, and the observer stops with the view lifecycle, so it never
        // touches a destroyed binding.
        viewModel.sessionStatus.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                // 200/201 show the loaded register info; -1 leaves the current state as is
                if (status != 201 && status != 200) {
                    if (status != -1) {
                        binding.loader.setVisible(false)
                        binding.footerLayout.setVisible(false)
                        binding.panelLayout.setVisible(true)
                    }
                } else {
                    // These come from the view model's last* fields, which must already hold the
                    // loaded values when a 200 or 201 status is posted.
                    binding.priceText.text = viewModel.lastMessage
                    requireContext().loadAvatar(binding.iconView, viewModel.lastError)
                    requireContext().loadAvatar(binding.imageView, viewModel.lastStatus)
                    // The text is parsed as HTML in compact mode, so tags in the loaded value
                    // render as formatting rather than literal text.
                    binding.actionText.text = Html.fromHtml(viewModel.lastResult, Html.FROM_HTML_MODE_COMPACT)
                    binding.footerLayout.setVisible(true)
                    binding.listLayout.setVisible(true)
                    binding.loader.setVisible(false)
                }
            }
        }

    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
