/*
 * Shows the services that bonus points can be spent on as a two-column grid and reacts to
 * view-model streams through handler objects bound to this fragment. onViewCreated subscribes
 * every stream first, then builds the grid, and only then seeds the profile and calls loadData, so
 * anything loading emits already has an observer. The shared view model is the same instance the
 * host activity holds. The notice dialog can open the top-up screen, and that screen's result
 * returns through ResultCallbacks.
 */
package com.prirezo.sdk.ui.usebonuspoint

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.ProfileErrorState
import app.hilt.bonuspoint.CalculatePointsResultHandler
import app.hilt.bonuspoint.CheckBonusPointsHandler
import app.hilt.bonuspoint.HandleExchangeNavigationHandler
import app.hilt.bonuspoint.HandleRedemptionResultHandler
import app.hilt.bonuspoint.ServiceUsePointAdapter
import app.hilt.bonuspoint.ShowServiceItemsHandler
import app.hilt.bonuspoint.ShowUrboxLinkDialogHandler
import app.hilt.bonuspoint.UseBonusPointBaseFragment
import app.callbacks.ResultCallbacks
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.databinding2.BaseRecyclerBinding
import app.ui.decoration.GridEdgeSpacingDecoration
import app.dialogs.ErrorDialogs
import app.sdk.facade.PrireZoSdk as SdkFacade
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.pref.AppPref
import app.pref.BookingPrefs
import app.ui.LayoutManagers
import app.util.EventObserver

class UseBonusPointFragment :
    UseBonusPointBaseFragment<BaseRecyclerBinding, UseBonusPointFragmentViewModel>() {

    override val viewModel by viewModels<UseBonusPointFragmentViewModel>()

    /**
     * Scoped to the activity, so this is the same instance the activity creates with viewModels
     * for this class.
     */
    val sharedViewModel by activityViewModels<UseBonusPointSharedViewModel>()

    @Inject
    lateinit var dataProvider: AppPref

    @Inject
    lateinit var preferences: SdkFacade

    @Inject
    lateinit var analytics: BookingPrefs

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Registering later, for example inside the dialog
     * action, would throw an IllegalStateException.
     */
    val topUpPointLauncher = this.registerForActivityResult(
        StartActivityContract(),
        ResultCallbacks(this)
    )

    lateinit var bonusAdapter: ServiceUsePointAdapter

    var sourceTag: String? = null

    override val layoutId get() = R.layout.fragment_use_bonus_point

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and re-added on the next onViewCreated. This avoids duplicate subscriptions when the
        // fragment returns from the back stack.
        viewModel.run {
            points.observe(
                viewLifecycleOwner,
                EventObserver(ShowServiceItemsHandler(this@UseBonusPointFragment)),
            )
            cardResult.observe(
                viewLifecycleOwner,
                EventObserver(ShowUrboxLinkDialogHandler(this@UseBonusPointFragment)),
            )
            message.observe(
                viewLifecycleOwner,
                EventObserver(CheckBonusPointsHandler(this@UseBonusPointFragment)),
            )
            loading.observe(
                viewLifecycleOwner,
                EventObserver(HandleRedemptionResultHandler(this@UseBonusPointFragment)),
            )
            update.observe(
                viewLifecycleOwner,
                EventObserver(CalculatePointsResultHandler(this@UseBonusPointFragment)),
            )
            verified.observe(
                viewLifecycleOwner,
                EventObserver(HandleExchangeNavigationHandler(this@UseBonusPointFragment)),
            )
        }

        (binding as BaseRecyclerBinding).recyclerView.apply {
            // Setup.
            bonusAdapter = ServiceUsePointAdapter(
                ServiceItemClickHandler(this@UseBonusPointFragment),
            )
            adapter = bonusAdapter
            LayoutManagers.setGridLayoutManager(this, requireContext(), 2)

            // Setup decoration.
            addItemDecoration(
                GridEdgeSpacingDecoration(
                    requireContext(),
                    R.dimen.dp_16,
                    true,
                ),
            )
        }

        // Update user points.
        viewModel.run {
            // Sets the profile from the stored preference through the mapper, so the profile value
            // is in place before loadData runs.
            mutableProfile.value =
                profileItemMapper.mapToPresentation(profilePref.profile)
            loadData()
        }
    }

    fun showBonusNoticeDialog() {
        ErrorDialogs.showBbcErrorDialog(
            requireActivity(),
            ProfileErrorState(
                message = getString(R.string.booking_search_check_bbc),
                title = getString(R.string.notice),
                actionLabel = getString(R.string.booking_search_bbc_buy_point),
                denyLabel = getString(R.string.close),
            ),
        ) {
            // The trailing lambda launches the top-up activity with true as the second
            // createIntent argument. Its result comes back through the ResultCallbacks passed at
            // registration.
            topUpPointLauncher.launch(TopUpPointActivity.Launcher.createIntent(requireContext(), true))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
