/*
 * Runs the flight booking flow in one activity: a navigation host fragment runs the result-search
 * graph, and a shared BookingViewModel holds the PNR, the passenger list and the selected
 * segments. onCreate reads the feature and search extras, seeds the passengers and wires up
 * navigation; onRestoreInstanceState does the wiring instead when a saved bundle exists. Back
 * presses are filtered by the current destination: payment result screens ignore back, the
 * ancillary screen starts cancelling the booking, and the departure result screen asks before
 * picked flights are dropped. Flight list callbacks copy fare details onto each segment group,
 * then publish the list.
 */
package com.prirezo.sdk.ui.booking

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.dialogs.ErrorDialogs
import app.base.AncillaryBindingComponent
import app.base.ProfileErrorState
import app.booking.result.FlightFragmentListener
import app.booking.ui.BookingBaseActivity
import app.booking.ui.BookingNavigationListener
import app.booking.ui.BookingResultBackAction
import app.databinding2.ToolbarContainerBinding2 as AppToolbarContainerItemBinding
import app.booking.ui.layoutToolbarRebook
import app.error3.AppException
import app.pref.BookingPrefs
import app.ui.toErrorDialogData
import app.ui.toolbar.ActionCallbacks
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class BookingActivity : BookingBaseActivity<AppToolbarContainerItemBinding, BookingViewModel>(),
    FlightFragmentListener, ActionCallbacks {

    override val layoutResId: Int
        get() = R.layout.activity_booking

    /**
     * Must be assigned before onResume runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingPref: BookingPrefs

    override val viewModel by viewModels<BookingViewModel>()

    /**
     * Both delegates resolve through the same ViewModelStore and class key as viewModel, so they
     * refer to one BookingViewModel instance.
     */
    override val baseViewModel by viewModels<BookingViewModel>()

    override fun showMessage(message: String) {
        viewBinding.toolbar.toolbar.title = message
    }

    /**
     * Only starts cancelBooking and does not end the activity, so callers that must leave call
     * finish() themselves.
     */
    override fun close() {
        viewModel.apply {
            // Runs outside the activity's lifetime so it still completes after finish()
            viewModelScope.launch(NonCancellable) {
                cancelBooking()
            }
        }
    }

    override fun onDateChanged(promotionCode: String, typeLogin: Int, parameterFlag: Boolean) {
        baseViewModel.pnr.promotionCode = promotionCode
        baseViewModel.pnr.typeLogin = typeLogin
        baseViewModel.pnr.isLogin = parameterFlag
    }

    override fun onBindingReady() {
        finish()
    }

    override fun mapState(ex: AppException): AncillaryBindingComponent =
        ex.toErrorDialogData(this, false)

    /**
     * The property below already compiles to a JVM getter named getNavController, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("bookingNavController")
    fun getNavController() = navController

    /**
     * Looked up on every access, so it needs the layout inflated; the cast throws if
     * container_booking does not hold a NavHostFragment.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.container_booking) as NavHostFragment).navController

    private fun setupNavigation() {
        // The launching intent's extras become the arguments of the graph's start destination.
        navController.setGraph(R.navigation.nav_result_search_flight, intent.extras)
        // No top-level destinations: navigating up from the start destination leaves the flow
        val callback = AppBarConfiguration(emptySet()) {
            viewModel.savePassengers()
            finish()
            true
        }
        // In rebook mode the navigation icon finishes the activity directly and skips the
        // destination checks in onBackPressed.
        if (viewModel.bookingReference == "REBOOK") {
            viewBinding.layoutToolbarRebook.toolbar.apply {
                setupWithNavController(navController, callback)
                setNavigationIcon(R.drawable.ic_sdk_back)
                title = ""
                // Keeps any existing subtitle and turns a null one into empty text.
                subtitle = subtitle ?: ""
                setNavigationIcon(R.drawable.ic_sdk_back)
                setNavigationOnClickListener {
                    finish()
                }
            }
            viewBinding.toolbar.visibility = View.GONE
            viewBinding.layoutToolbarRebook.toolbar.visibility = View.VISIBLE
        } else {
            viewBinding.toolbar.toolbar.apply {
                setupWithNavController(navController, callback)
                setNavigationIcon(R.drawable.ic_sdk_back)
                title = ""
                subtitle = subtitle ?: ""
                setNavigationIcon(R.drawable.ic_sdk_back)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
            viewBinding.toolbar.setOnCloseListener(BookingResultBackAction(this))
            viewBinding.toolbar.visibility = View.VISIBLE
            viewBinding.layoutToolbarRebook.toolbar.visibility = View.GONE
        }
        // onCreate and onRestoreInstanceState handle opposite cases, so this listener is added
        // once per activity instance.
        navController.addOnDestinationChangedListener(BookingNavigationListener(this))
    }

    /**
     * The positive action saves the passengers, starts the cancellation and finishes; the deny
     * action only dismisses.
     */
    fun showNoticeDialog(message: String) {
        val title = getString(R.string.notice)
        val okLabel = getString(R.string.cancelsdk)
        val cancelLabel = getString(R.string.no)
        ErrorDialogs.showErrorDialog(
            context = this,
            exception = ProfileErrorState(
                message = message,
                title = title,
                actionLabel = okLabel,
                denyLabel = cancelLabel
            ),
            positiveClick = {
                viewModel.savePassengers()
                close()
                finish()
            }
        )
    }

    /**
     * The checks run in order. The ancillary screen starts a cancellation and then still falls
     * through to the normal back. Payment progress on page index 7 blocks back. Other payment
     * progress cases only change toolbar visibility before popping.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id in arrayOf(
                R.id.paymentResultSuccessNormalFragment,
                R.id.paymentResultSuccessManageFragment,
                R.id.paymentResultErrorFragment,
            )
        ) {
            return
        }
        if (navController.currentDestination?.id == R.id.ancillaryServiceFragment) {
            close()
        }
        if (navController.currentDestination?.id == R.id.paymentProgressFragment &&
            baseViewModel.pageIndexLiveData.value == 7
        ) {
            return
        }
        if (navController.currentDestination?.id == R.id.paymentProgressFragment &&
            viewModel.bookingReference == "REBOOK"
        ) {
            viewBinding.layoutToolbarRebook.toolbar.visibility = View.GONE
        } else if (navController.currentDestination?.id == R.id.paymentProgressFragment) {
            viewBinding.toolbar.visibility = View.VISIBLE
        }
        if (navController.currentDestination?.id in arrayOf(R.id.resultFlightDepartureFragment)) {
            // A null or empty segment list lets back proceed with no prompt.
            if (!baseViewModel.segmentsLiveData.value.isNullOrEmpty()) {
                showNoticeDialog(getString(R.string.booking_result_confirm_reselect_title))
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // A missing extra gives null, which takes the standard toolbar branch in
            // setupNavigation.
            bookingReference = intent.getStringExtra("appFeature")
            // The passenger form starts from the searched passenger counts (one adult without a search).
            if (lastNonConfigurationInstance == null) {
                initPassengers(intent.getParcelableExtra("searchItem"), this@BookingActivity)
            }
        }
        // A non-null bundle means recreation, where onRestoreInstanceState calls setupNavigation
        // instead.
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Both markers end the activity, and the value is then reset so each marker acts only
        // once.
        if (bookingPref.location == "GOTO_HOME") {
            finish()
        } else if (bookingPref.location == "GOTO_MNBOOKING") {
            finish()
        }
        bookingPref.location = ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops everything the base classes wrote, so a recreated activity gets an empty but
        // non-null bundle and builds its graph again.
        outState.clear()
    }

    /**
     * For a group whose fareType matches a pricing entry with fareTypeName "Saver" and fareLevel
     * "L", fareName becomes "Saver (L)" and every segment gets fareClass "L". With no match,
     * fareName becomes the text "null (null)" and the other fields are null.
     */
    override fun onFlightListUpdated(data: ArrayList<FlightSegmentGroupItem>) {
        baseViewModel.apply {
            pnr.flightSegmentGroups = data
            pnr.flightSegmentGroups?.forEach { group ->
                val pricingInfoItem = group.pricingInfo?.find { pricingInfoItem ->
                    pricingInfoItem.fareType == group.fareType
                }
                group.fareDetail = FareDetailItem(
                    fareName = "${pricingInfoItem?.fareTypeName} (${pricingInfoItem?.fareLevel})",
                    fareLevel = pricingInfoItem?.fareLevel,
                    fareType = pricingInfoItem?.fareType
                )
                group.flightSegmentItems?.forEach { segment ->
                    segment.fareClass = pricingInfoItem?.fareLevel
                    segment.cabinClass = group.classTypeCurrent
                }
            }
            // Publishes only after every group has been updated, so observers see the finished
            // fare details; it is the same list object held in pnr.
            segmentsLiveData.value = data
        }
    }
}
