/*
 * Shows the user's linked bank cards in a list and a carousel, with the view model's LiveData
 * driving what appears. onViewCreated decides whether to fetch, attaches both adapters owned by
 * the view model, then reacts to each status value by toggling the content, top, indicator and
 * bottom layouts, showing a dialog or fetching again. The home activity's view model is shared
 * state: isWalletLoaded follows whether this screen is up, and isNeedRefresh forces a loading
 * fetch and is cleared only after a successful load. Card tap and edit events from the adapters
 * both navigate to the detail screen.
 */
package com.prirezo.app.ui.wallet.link_wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.BankLinkBinding as FragmentLinkWalletBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.tasks.setVisible
import kotlinx.coroutines.launch
import app.ui.calendar.FragmentRefreshListener
import app.ui.calendar.LinkWalletToDetailDirections
import app.ui.calendar.WalletFragmentBase
import changepassword.ClickDispatcher
import navigation.NavigationUtils as NavigationHelper
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog

class LinkWalletFragment: WalletFragmentBase<FragmentLinkWalletBinding>(FragmentLinkWalletBinding::inflate), ResultCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onLoadStart() {
        // Leaves this screen for the login destination through the global action.
        NavigationHelper.navigate("from", "ACTION_TO_CA_LOGIN", findNavController(), R.id.action_global_CA_Login, null)
    }

    override fun onResume() {
        // Sets the flag back to true because onPause clears it whenever the fragment leaves the
        // foreground.
        super.onResume()
        val homeActivity = requireActivity() as HomeActivity
        homeActivity.viewModel.isWalletLoaded = true
    }

    /**
     * Clears the visibility flag that onViewCreated and onResume set, so the home activity sees the
     * wallet as visible only while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        val homeActivity = requireActivity() as HomeActivity
        homeActivity.viewModel.isWalletLoaded = false
    }

    val viewModel: LinkWalletViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val homeActivity = requireActivity() as HomeActivity
        homeActivity.viewModel.isWalletLoaded = true

        // The view model outlives the view, so cards cached from an earlier visit are reused; a
        // fetch runs only when the home activity requests a refresh (showing loading) or nothing
        // is cached yet.
        if (homeActivity.viewModel.isNeedRefresh) {
            showLoadingState(true)
        } else if (viewModel.linkedCards.size == 0) {
            showLoadingState(false)
        }

        binding.recyclerView.adapter = viewModel.cardAdapter
        binding.carouselView.adapter = viewModel.linkedCardAdapter
        binding.contentLayout.setOnClickListener(ClickDispatcher(4, this))

        viewModel.loadingState.observe(viewLifecycleOwner) {
            it?.let {
                // While a refresh is pending, the bottom layout stays visible whatever the value;
                // otherwise a value of -1 hides it.
                if ((requireActivity() as HomeActivity).viewModel.isNeedRefresh) {
                    setVisible(binding.bottomLayout, true)
                } else {
                    binding.bottomLayout.visibility = if (it == -1) View.GONE else View.VISIBLE
                }
            }
        }

        val mainActivityRemoteViewModel = (requireActivity() as HomeActivity).viewModel
        // Reset before any status arrives; only the success branch publishes a real count.
        mainActivityRemoteViewModel.cardCount = 0
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Success: stops the swipe spinner, shows the empty-state top layout only with
                // zero cards and the indicator only with some, and pushes the same list to both
                // adapters.
                201, 200 -> {
                    binding.swipeRefresh.isRefreshing = false
                    setVisible(binding.contentLayout, true)
                    setVisible(binding.topLayout, viewModel.linkedCards.size == 0)
                    setVisible(binding.indicatorLayout, viewModel.linkedCards.size != 0)
                    viewModel.cardAdapter.setItems(viewModel.linkedCards, true)
                    viewModel.linkedCardAdapter.setItems(viewModel.linkedCards, true)
                    // With three or more cards the carousel opens on position 1, so for 3 cards
                    // the middle one is centred and has neighbours on both sides.
                    if (viewModel.linkedCards.size >= 3) {
                        binding.carouselView.scrollToPosition(1)
                    }

                    mainActivityRemoteViewModel.cardCount = viewModel.linkedCards.size
                    // Clearing the flag means the next onViewCreated reuses the cached list
                    // instead of forcing a loading fetch.
                    mainActivityRemoteViewModel.isNeedRefresh = false
                }
                404, 401 -> {
                    // Shows the content with the empty-state top layout and reports no cards.
                    setVisible(binding.contentLayout, true)
                    setVisible(binding.topLayout, true)
                    mainActivityRemoteViewModel.cardCount = 0
                }
                501 -> {
                    // Hides the content while it fetches again without forcing the loading state,
                    // using the processing resource number held by the home activity.
                    setVisible(binding.contentLayout, false)
                    setVisible(binding.topLayout, false)
                    mainActivityRemoteViewModel.cardCount = 0
                    val model = viewModel
                    val resourceNumberProcessing = mainActivityRemoteViewModel.resourceNumberProcessing
                    // Linking is still being processed: check again in the view model's scope
                    model.viewModelScope.launch {
                        model.fetchLinkedCards(resourceNumberProcessing, false)
                    }
                }
                711 -> {
                    // This fragment is passed as the ResultCallback that receives the dialog's
                    // outcome.
                    YesNoNotificationDialog.Factory.create(viewModel.sessionMessage, this).show(parentFragmentManager, "DialogYesNoNotification")
                }
                -1 -> {
                }
                else -> {
                    // Any other status shows the view model's message in a single-button dialog.
                    val dialog = NotificationDialog.Factory.create(viewModel.sessionMessage)
                    dialog.show(parentFragmentManager, "DialogNotification")
                }
            }
        }

        viewModel.cardRemoveEvent.observe(viewLifecycleOwner) {
            // Acts only on 1, the value set by an edit event, and opens the detail screen for the
            // card stored as pendingCard.
            if (it == 1) {
                val card = DEFAULT_INDEX
                viewModel.pendingCard?.let {
                    findNavController().navigate(LinkWalletToDetailDirections(it))
                }
            }
        }

        viewModel.cardSelectEvent.observe(viewLifecycleOwner) {
            // Same pattern for a tap, using selectedCard.
            if (it == 1) {
                val card = DEFAULT_INDEX
                viewModel.selectedCard?.let {
                    findNavController().navigate(LinkWalletToDetailDirections(it))
                }
            }
        }

        binding.swipeRefresh.setOnRefreshListener(FragmentRefreshListener(0, this))
    }

    override fun isHomeBarVisible(): Boolean = false

    override fun onPreLayout() {
        title = getString(R.string.link_card_list)
        binding.toolbar.setTypeToolbar(toolbarType)
        binding.toolbar.setTitle(title)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    override fun onMessage(action: String) {
    }

    override fun onFinish() {
    }

    override fun onCancel() {
    }

    override fun onError() {

    }

    fun showLoadingState(forceLoading: Boolean) {
        // Starts the request first, then hides everything except the bottom layout until a status
        // value arrives.
        viewModel.fetchLinkedCards((requireActivity() as HomeActivity).viewModel.resourceNumberProcessing, forceLoading)
        setVisible(binding.contentLayout, false)
        setVisible(binding.topLayout, false)
        setVisible(binding.indicatorLayout, false)
        setVisible(binding.bottomLayout, true)
    }
}
