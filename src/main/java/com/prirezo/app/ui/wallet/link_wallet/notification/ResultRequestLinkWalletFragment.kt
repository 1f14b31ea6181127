/*
 * Shows the outcome of a wallet link request and returns to the link wallet screen once a final
 * result arrives. It extends the shared result screen. Each activity creation resets the
 * navigation flag and link status and then watches the view model's result flow. Its
 * navigateToConfirmPassword override starts polling for linked cards using the home activity's
 * card count.
 */
package com.prirezo.app.ui.wallet.link_wallet.notification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import wallet.args.ResultRequestLinkWalletFragmentArgs as LinkWalletResultArgs
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.login.notification.ResultRequestFragment
import app.tasks.setVisible

class ResultRequestLinkWalletFragment :
    ResultRequestFragment() {

    private val linkWalletViewModel: NavArgsLazy<LinkWalletResultArgs> = navArgs()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hasNavigated = false
        viewModel.linkStatus = RESULT_NONE
        viewModel.resultFlow.observe(viewLifecycleOwner) {
            // Only RESULT_OK and RESULT_FAILED end this screen; any other value leaves it waiting.
            if (it == viewModel.RESULT_OK || it == viewModel.RESULT_FAILED) {
                // Only a result coming from the verify web view asks the linked banks to be
                // loaded again (the activity's view model).
                if (linkWalletViewModel.value.keyFrom == "KEY_FROM_VERIFY_WEBVIEW_LINK_WALLET_SUCCESS") {
                    (requireActivity() as HomeActivity).viewModel.isNeedRefresh = true
                }

                val action = ActionOnlyNavDirections(R.id.action_resultRequestLinkWalletFragment_to_linkWalletFragment)
                this.findNavController().navigate(action)
            }
        }
    }

    /**
     * Guards navigateToConfirmPassword so repeated calls start the card polling only once, until
     * onActivityCreated clears it again.
     */
    private var hasNavigated = false

    override fun navigateToConfirmPassword() {
        if (!hasNavigated) {
            hasNavigated = true
            val progressBar = binding.progressBar
            progressBar.setVisible(true)
            viewModel.loopCheckingWalletLinkedCard((requireActivity() as HomeActivity).viewModel.cardCount)
        }
    }

    companion object {
        private const val RESULT_NONE = 0
    }
}
