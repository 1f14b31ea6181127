/*
 * Shows the wallet transaction history list and switches its views from the view model's state.
 * When the activity is created it hides the list and empty layouts, shows the progress bar and
 * attaches the view model's adapter. It then requests history filtered by the dates, type and
 * status held in the home activity's view model, and falls back to a request without those
 * parameters if reading them fails. Observers on sessionStatus, loadingState, emptyEvent and
 * filterEmptyEvent then show or hide views and open dialogs. Search text filters the adapter, and
 * the filter button opens the filter screen.
 */
package com.prirezo.app.ui.wallet.transaction_history

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.HistoryBinding as FragmentTransactionHistoryBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import config.ApiConfig
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import navigation.NavigationUtils as NavigationHelper
import navigation.NavigationUtils
import app.util4.AppUtil
import app.tasks.setVisible
import app.history.TransactionHistoryBaseFragment as BaseViewFragment
import app.wallet.history2.TransactionHistoryClickObserver
import app.wallet.history2.TransactionHistoryResponseHandler

class TransactionHistoryFragment :
    BaseViewFragment<FragmentTransactionHistoryBinding>(FragmentTransactionHistoryBinding::inflate),
    ResultCallback,
    SearchView.OnQueryTextListener {
    val viewModel: TransactionHistoryViewModel by viewModels()

    /**
     * ResultCallback hook that navigates through the global login action, passing the "from" key
     * with the ACTION_TO_CA_LOGIN value; the other callbacks below do nothing.
     */
    override fun onLoadStart() {
        NavigationHelper.doNavigation(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavigationUtils.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onMessage(message: String) { }

    override fun onFinish() { }

    override fun onCancel() { }

    override fun onError() { }
    override fun setupToolbar() {
        title = getString(R.string.wallet_history)

        binding.toolbar.setTypeToolbar(toolbarType)
        binding.toolbar.setTitle(title)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    override fun isBackHandled(): Boolean {
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every text change goes to the adapter's filter; returning false leaves the SearchView's
        // default handling in place.
        viewModel.adapter.filter(newText!!)
        return false
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Start state: only the progress bar is visible until sessionStatus or loadingState change
        // it.
        binding.layoutEmpty.setVisible(false)
        binding.rcvHistory.setVisible(false)
        binding.progressMain.setVisible(true)
        binding.layoutEmptyFilter.setVisible(false)
        binding.rcvHistory.adapter = viewModel.adapter
        // Any exception here sends control to the catch block's request without status, type or
        // date parameters. Examples are a null start or end date reaching !!, or an activity that
        // is not a HomeActivity.
        try {
            val startDay = (requireActivity() as HomeActivity).viewModel.startDate
            val startDate = AppUtil.formatIsoDate(startDay!!)
            val endDay = (requireActivity() as HomeActivity).viewModel.changeDateResult
            val endDate = AppUtil.formatIsoDate(endDay!!)
            val type = (requireActivity() as HomeActivity).viewModel.type()
            val status = (requireActivity() as HomeActivity).viewModel.status()
            viewModel.loadHistory(status, type, startDate, endDate)
        } catch (e: Exception) {
            // Falls back to the unfiltered history request
            val url = ApiConfig.baseUrl + "wallet-service/api/v1/wallet/history"
            val requestUrl = AppUtil.buildRequestUrl(url, viewModel.preference)
            val token: String = viewModel.preference.sessionData.accessToken
            // Without an access token no request is made: loading ends with -1 and sessionStatus
            // gets 400, then -1, so the stored value is one the observer below ignores.
            if (token.isBlank()) {
                viewModel.loadingState.setValue(-1)
                viewModel.sessionStatus.setValue(400)
                viewModel.sessionStatus.setValue(-1)
            } else {
                viewModel.getWithToken(requestUrl, token, TransactionHistoryResponseHandler(viewModel))
            }
        }
        binding.searchView.setOnQueryTextListener(this)
        // Codes 200..399 reveal the list and 400 shows the empty layout. 711 opens a yes/no dialog
        // that reports back to this fragment as its ResultCallback. -1 is ignored as the reset
        // value. Any other code, for example 500, shows sessionMessage in a plain notification
        // dialog.
        viewModel.sessionStatus.observe(viewLifecycleOwner, Observer {
            if (it in 200..399) {
                binding.rcvHistory.setVisible(true)
                return@Observer
            }
            if (it == 400) {
                binding.layoutEmpty.setVisible(true)
                return@Observer
            } else if (it == 711) {
                YesNoNotificationDialog.Factory
                    .create(viewModel.sessionMessage, this)
                    .show(parentFragmentManager, "DialogYesNoNotification")
                return@Observer
            } else if (it == -1) {
                return@Observer
            }
            NotificationDialog.Factory
                .create(viewModel.sessionMessage)
                .show(parentFragmentManager, "DialogNotification")
        })
        // The progress bar stays visible for every value other than -1, null included.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loading ->
            binding.progressMain.setVisible(loading == null || loading != -1)
        })
        // Only the value 1 shows the empty-filter layout; the -1 reset that follows it leaves the
        // layout as it is.
        viewModel.emptyEvent.observe(viewLifecycleOwner, Observer {
            if (it == 1) {
                binding.layoutEmptyFilter.setVisible(true)
            }
        })
        // The date range label keeps its existing text unless both formatted dates are non-empty;
        // a start of A and an end of B give "A - B".
        val arrivalTimeStart = AppUtil.formatDisplayDate((requireActivity() as HomeActivity).viewModel.startDate)
        val arrivalTimeEnd = AppUtil.formatDisplayDate((requireActivity() as HomeActivity).viewModel.changeDateResult)
        if (arrivalTimeStart.isNotEmpty() && arrivalTimeEnd.isNotEmpty()) {
            binding.labelDateFilter.text = "$arrivalTimeStart - $arrivalTimeEnd"
        }
        binding.btnFilter.setOnClickListener {
            NavigationUtils.findNavController(this)
                .navigate(R.id.action_transactionHistoryFragment_to_transactionHistoryFilterFragment)
        }
        // The view model pulses filterEmptyEvent when an item is selected, and handling it is
        // delegated to TransactionHistoryClickObserver built with this fragment.
        viewModel.filterEmptyEvent.observe(viewLifecycleOwner, Observer(TransactionHistoryClickObserver(this)))
    }
}
