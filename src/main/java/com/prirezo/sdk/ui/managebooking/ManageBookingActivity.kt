/*
 * Hosts the manage-booking navigation graph in container_manage_booking and wires its toolbar to
 * it. onCreate copies the pnrItem, checkInPnrItem and isPnrItemSaved extras into
 * ManageBookingViewModel, then sets up the toolbar and bar colours. onResume finishes the activity
 * for either routing value in BookingPrefs. onBackPressed blocks or flags back navigation
 * depending on the current destination. viewModel and _viewModel both come from viewModels() with
 * the same class, so they resolve to the same instance for this activity.
 */
package com.prirezo.sdk.ui.managebooking

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.navigation.toolbars.ManageBookingHiltActivity
import app.navigation.toolbars.ToolbarDestinationListener
import app.ui.toolbar.ActionCallbacks
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import app.databinding2.ToolbarBinding
import app.ui.toErrorDialogData
import app.error3.AppException
import app.pref.BookingPrefs
import app.pref.ManageBookingStatusPref
import app.util.setNavigationBarColor
import app.util.setStatusBarColor
import app.ui.base4.BaseViewModel

class ManageBookingActivity: ManageBookingHiltActivity<ToolbarBinding, ManageBookingViewModel>(),
    ActionCallbacks {
    override val layoutResId: Int = R.layout.activity_manage_booking
    override val viewModel by viewModels<ManageBookingViewModel>()
    val _viewModel: ManageBookingViewModel by viewModels()
    @javax.inject.Inject
    lateinit var manageBookingStatusViewPref: ManageBookingStatusPref
    override fun showMessage(message: String) {
        (binding as ToolbarBinding).toolbar.toolbar.title = message
    }
    override fun close() {
    }
    override fun onBindingReady() {
        manageBookingStatusViewPref.setStatusView("")
        finish()
    }
    override fun mapState(exception: AppException) = exception.toErrorDialogData(this, false)
    private fun getNavController(): NavController {
        // If the container is missing or is not a NavHostFragment, the cast throws; during
        // onCreate that is absorbed by the surrounding try.
        return (supportFragmentManager.findFragmentById(R.id.container_manage_booking) as NavHostFragment).navController
    }
    @javax.inject.Inject
    lateinit var bookingPref: BookingPrefs
    override fun onResume() {
        super.onResume()
        // Either routing value finishes the activity; any other value, including an empty one,
        // leaves it open.
        when (bookingPref.getLocation2()) {
            "GOTO_HOME" -> {
                finish()
            }
            "GOTO_MNBOOKING" -> {
                finish()
            }
        }
        // Runs on every resume, whether or not the activity is finishing.
        bookingPref.setLocation("")
    }
    private fun setupToolbar() {
        val toolbarBinding = binding as ToolbarBinding
        val navController = getNavController()
        // An empty topLevelDestinationIds set makes every destination show Up; when navigateUp has
        // nowhere to go, the fallback finishes the activity and reports the event as handled.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = { finish(); true }
        )
        NavigationUI.setupWithNavController(
            toolbarBinding.toolbar.toolbar,
            navController,
            appBarConfiguration
        )
        val toolbarView = toolbarBinding.toolbar
        // Replaces the Up listener installed by NavigationUI, so the icon goes through
        // onBackPressed and its destination checks rather than straight to navigateUp.
        toolbarView.toolbar.setNavigationOnClickListener { onBackPressed() }
        val sdkToolbar = toolbarView.toolbar
        sdkToolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        sdkToolbar.title = ""
        // Keeps an existing subtitle and turns a null one into an empty string.
        sdkToolbar.subtitle = sdkToolbar.subtitle ?: ""
        sdkToolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        navController.addOnDestinationChangedListener(ToolbarDestinationListener(toolbarBinding, this))
    }
    override val baseViewModel: BaseViewModel
        get() {
            return viewModel
        }
    override fun onBackPressed() {
        // Back is swallowed on the three payment result screens, and on the progress screen while
        // paymentStatus is 7. Leaving the ancillary screen sets isAncillaryBack before normal
        // handling. Example: on paymentProgressFragment with paymentStatus 3, the call falls
        // through to super.
        if (getNavController().currentDestination?.id in arrayOf(
                R.id.paymentResultSuccessNormalFragment,
                R.id.paymentResultSuccessManageFragment,
                R.id.paymentResultErrorFragment,
            )) {
            return
        } else if (getNavController().currentDestination?.id == R.id.paymentProgressFragment
            && _viewModel.paymentStatus.value == 7) {
            return
        } else if (getNavController().currentDestination?.id == R.id.ancillaryServiceFragment) _viewModel.isAncillaryBack = true
        super.onBackPressed()
    }

    /**
     * The suppression covers the untyped getParcelable calls used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle, or a failed read caught by runCatching, gives null through
        // getOrNull, so the ViewModel receives null instead of the activity crashing.
        _viewModel.setPnrItem(intent.extras?.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable("pnrItem", PnrItem::class.java)
            else
                getParcelable<PnrItem>("pnrItem")
        }?.getOrNull())
        _viewModel.setCheckInPnrItem(intent.extras?.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getParcelable("checkInPnrItem", PnrItem::class.java)
        else
            getParcelable<PnrItem>("checkInPnrItem")
        }?.getOrNull())
        _viewModel.setPnrItemSaved(intent.getBooleanExtra("isPnrItemSaved", false))
        // After a failure, the activity keeps running with only the setup steps that ran before
        // the exception.
        try {
            setupToolbar()
            window.setStatusBarColor(R.color.color_primary_navy_500, false)
            window.setNavigationBarColor(R.color.color_background, true)
        } catch (e: Exception) {
            // Setup errors are ignored
        }
    }
}
