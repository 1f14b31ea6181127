/*
 * Lists the banks a wallet can be linked to, filtered by a search box, and passes the chosen bank
 * on to the input-info step. The banks and the adapter live in SelectBankViewModel, which outlives
 * view recreation, so the list is fetched only while it is empty. A bank reported by the adapter
 * makes resultStatus open a LinkWalletDialogFragment with this fragment as its callback, and
 * onFinish then navigates with that bank. Loading and session status from the view model drive the
 * progress bar, the list's visibility and the message dialogs.
 */
package com.prirezo.app.ui.wallet.link_wallet.select_bank

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.FlagChangedListener
import com.prirezo.app.R
import app.databinding.SearchListBinding2 as FragmentLinkWalletBankListBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import config.ApiConfig
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import app.tasks.setVisible
import app.ui.base3.ResultCallback
import app.ui.listeners.LinkWalletDialogFragment
import navigation.NavigationUtils as NavigationHelper
import app.hilt.selectbank.BankListResponseHandler
import app.hilt.selectbank.SelectBankBaseFragment
import app.hilt.selectbank.SelectBankToInputInfoAction
import app.util4.AppUtil

class SelectBankFragment : SelectBankBaseFragment<FragmentLinkWalletBankListBinding>(FragmentLinkWalletBankListBinding::inflate), ResultCallback, SearchView.OnQueryTextListener,
    FlagChangedListener {

    private val viewModel: SelectBankViewModel by viewModels()

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Every keystroke filters the adapter in place; returning false leaves SearchView's default
     * handling in effect.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val getAdapter = viewModel.getAdapter()
        getAdapter.filter(newText!!)
        return false
    }

    override fun setupToolbar() {
        simpleName = getString(com.prirezo.app.R.string.select_bank)
        binding.apply {
            toolbar.apply { 
                setTypeToolbar(this@SelectBankFragment.toolbarType)
                setTitle(this@SelectBankFragment.simpleName)
                setTypeToolbar(1)
                setOnBackPresListener { requireActivity().onBackPressed() }
            }
        }
    }
    
    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onFinish() {
        // With no bank selected, the callback returns without navigating.
        val result = viewModel.selectedBank?.let { SelectBankToInputInfoAction(it) } ?: return
        findNavController().navigate(result)
    }

    override fun onMessage(message: String) {

    }

    override fun onCancel() {

    }

    override fun onError() {

    }

    override fun onLoadStart() {
        // The load-start callback leaves this screen for the global CA login destination, handing
        // NavigationHelper the "from" and "ACTION_TO_CA_LOGIN" strings.
        NavigationHelper.navigateTo(
            "from",
            "ACTION_TO_CA_LOGIN",
            this.findNavController(),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as HomeActivity).apply { observeKeyboardVisibility(this@SelectBankFragment) }
        binding.apply {
            // A retained non-empty list shows at once; an empty one shows the progress bar until
            // the fetch reports back.
            recyclerView.setVisible(viewModel.banks.size != 0)
            progressBar.setVisible(viewModel.banks.size == 0)

            recyclerView.adapter = viewModel.getAdapter()
            searchView.setOnQueryTextListener(this@SelectBankFragment)
        }

        // Load the bank list only when nothing has been loaded yet
        if (viewModel.banks.size == 0) {
            val model = viewModel
            val uri = ApiConfig.API_BASE_URL + "wallet-service/api/v1/bank/link/list"
            val preference = model.preference
            val url = AppUtil.appendLanguageCode(uri, preference)
            val token = preference.getAccessToken()
            // With a blank access token no request is sent, and the list stays empty.
            if (!token.isBlank()) {
                model.getWithToken(url, token, BankListResponseHandler(model))
            }
        }

        viewModel.resultStatus.observe(viewLifecycleOwner) {
                // Nothing opens when the status is -1, which the view model leaves after each
                // selection, or when no bank is selected.
                if (it != null && it == -1 || viewModel.selectedBank == null) {
                    return@observe
                }

                // A bank without a name opens no dialog; one without an icon shows no logo.
                if (viewModel.selectedBank!!.nameBank == null) {
                    return@observe
                }

                LinkWalletDialogFragment(this@SelectBankFragment,
                    viewModel.selectedBank!!.nameBank!!,
                    viewModel.selectedBank!!.bankIcon.orEmpty())
                    .show(childFragmentManager, "DialogLinkWalletAddLinkingNotification")
            }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it != null) {

                // -1 hides the progress bar; any other value, such as 1, shows it.
                binding.progressBar.visibility = if (it == -1) View.GONE else View.VISIBLE
            }
        }
        viewModel.sessionStatus.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                // 200 and 201 reveal the list, 711 asks a yes/no question with this fragment as
                // its callback, and -1 is ignored. Any other code, such as 500, falls through to a
                // plain notification with the session message.
                when (status) {
                    200,
                    201 -> {
                        binding.recyclerView.setVisible(true)
                        return@observe
                    }
                    711 -> {
                        YesNoNotificationDialog.Factory.create(viewModel.sessionMessage, this)
                            .show(childFragmentManager, "DialogYesNoNotification")
                        return@observe
                    }
                    -1 -> {
                        return@observe
                    }
                }

                NotificationDialog.Factory.create(viewModel.sessionMessage).show(childFragmentManager, "DialogNotification")
            }
        }
    }

    /**
     * Receives the changes registered through observeKeyboardVisibility. While flag is true the
     * root layout is hidden, and any exception raised while touching the binding is swallowed.
     */
    override fun onFlagChanged(flag: Boolean) {

        try {
            binding.apply {
                rootLayout.setVisible(!flag)
            }
        } catch (exception: Exception) {
        }
    }

    companion object
}
