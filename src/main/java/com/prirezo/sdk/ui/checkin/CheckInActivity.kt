/*
 * Hosts the check-in navigation graph, binds its toolbar to the NavController and decides for each
 * destination what back does. The shared view model, exposed as baseViewModel, receives the PnR
 * items read from the launching intent and is asked to load common data in onCreate. The toolbar
 * is configured once per creation, either on a fresh start or after a restore.
 */
package com.prirezo.sdk.ui.checkin

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import app.checkin.ui.CheckInHiltActivity
import app.checkin.ui.CheckInToolbarListener
import app.ui.toErrorDialogData
import app.ui.toolbar.ActionCallbacks
import app.databinding2.ToolbarBinding3
import app.base.AncillaryBindingComponent
import app.error3.AppException

class CheckInActivity : CheckInHiltActivity<ToolbarBinding3, CheckInMainViewModel>(),
    ActionCallbacks {
    companion object {
        const val NONE = 0
    }

    /**
     * Both delegates resolve on the first read of their getters, so the instances live in this
     * activity's ViewModelStore.
     */
    val mainViewModelLazy = viewModels<CheckInMainViewModel>()

    val sharedViewModelLazy = viewModels<CheckInSharedViewModel>()

    override val baseViewModel: CheckInSharedViewModel get() = sharedViewModelLazy.value
    override fun showMessage(message: String) {
        binding.toolbar.toolbar.setTitle(message)
    }

    override fun close() {
    }

    override val layoutResId: Int = R.layout.activity_check_in

    override val viewModel: CheckInMainViewModel get() = mainViewModelLazy.value

    override fun onBindingReady() {
        finish()
    }

    override fun mapState(error: AppException): AncillaryBindingComponent {
        return error.toErrorDialogData(this, false)
    }

    /**
     * The host is looked up again on each access, and the cast throws if container_check_in holds
     * no NavHostFragment.
     */
    val navController: NavController
        get() {
            val hostFragment = supportFragmentManager.findFragmentById(R.id.container_check_in)
            return (hostFragment as NavHostFragment).navController
        }

    fun setupToolbar() {
        val navController = this.navController
        // An empty set means no top-level destinations, so every screen shows the up icon. The
        // lambda is the fallback that finishes the activity.
        val appBarConfiguration = AppBarConfiguration(emptySet()) {
            finish()
            true
        }
        val toolbar = binding.toolbar.toolbar
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        val toolbarView = binding.toolbar
        // This is set after setupWithNavController, so it replaces the click listener NavigationUI
        // installed and routes the icon through onBackPressed.
        toolbarView.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val toolbarWidget = toolbarView.toolbar
        toolbarWidget.setNavigationIcon(R.drawable.ic_sdk_back)
        toolbarWidget.title = ""
        val subtitle = toolbarWidget.subtitle
        toolbarWidget.subtitle = subtitle ?: ""
        toolbarWidget.setNavigationIcon(R.drawable.ic_sdk_back)

        navController.addOnDestinationChangedListener(CheckInToolbarListener(this, binding))
    }

    override fun onBackPressed() {
        val fragmentId = navController.currentDestination?.id
        with(
            listOf(
                R.id.checkInErrorFragment,
                R.id.checkInProgressFragment,
                R.id.selectSeatFragment,
                R.id.paymentResultSuccessManageFragment,
                R.id.paymentResultErrorFragment
            )
        ) {
            // On these screens back is ignored entirely; for example, pressing back on
            // selectSeatFragment leaves the user there.
            if (this.contains(fragmentId)) return
        }
        // On the payment progress screen back is also swallowed while paymentStepState holds 7.
        // With any other value the toolbar is shown again before the default back runs.
        if (
            navController.currentDestination?.id == R.id.paymentProgressFragment
            && baseViewModel.paymentStepState.value == 7
        ) return
        if (navController.currentDestination?.id == R.id.paymentProgressFragment) {
            binding.toolbar.visibility = View.VISIBLE
        }
        if (navController.currentDestination?.id == R.id.importantInfoFragment) {
            // Only the shared view model is resolved on this screen.
            baseViewModel
        }
        if (navController.currentDestination?.id == R.id.ancillaryServiceFragment) {
            // Records on the shared view model that back left the ancillary service screen.
            baseViewModel.ancillaryServiceShown = true
        }
        if (navController.currentDestination?.id == R.id.viewBoardingPassFragment) {
            // From a boarding pass, back returns straight to flightSegmentGroupFragment and keeps
            // it on the stack.
            navController.popBackStack(R.id.flightSegmentGroupFragment, false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation, onRestoreInstanceState does this instead, so the toolbar is configured
        // once per creation.
        if (savedInstanceState == null) setupToolbar()

        // From API 33 the typed getParcelable is used; before that, the untyped call with a safe
        // cast. runCatching turns any read failure into null.
        val checkInPnrItem = intent?.extras?.let { extras ->
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("checkInPnrItem", PnrItem::class.java)
                } else {
                    extras.getParcelable<Parcelable>("checkInPnrItem") as? PnrItem
                }
            }.getOrNull()
        }

        val pnrItem = intent?.extras?.let { extras ->
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("pnrItem", PnrItem::class.java)
                } else {
                    extras.getParcelable<Parcelable>("pnrItem") as? PnrItem
                }
            }.getOrNull()
        }
        // Items reach the shared view model only when checkInPnrItem was read; pnrItem alone is
        // ignored.
        if (checkInPnrItem != null) {
            baseViewModel.updatePnrItems(pnrItem, checkInPnrItem)
        }

        baseViewModel.fetchCommonData()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupToolbar()
    }
}
