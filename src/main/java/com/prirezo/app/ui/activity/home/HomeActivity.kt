/*
 * Runs the bottom-navigation home screen. It inflates the layout, finds the NavHostFragment and
 * keeps the bottom bar's selected item in step with the view model's currentTab LiveData. Login,
 * logout and register events arrive over EventBus between onStart and onStop, while onCreate wires
 * SDK LiveData streams and a local notification broadcast to handler objects. navigate,
 * onBackPressed and the event handlers use isMainFragmentShowing to decide whether to step back to
 * the main screen first. A time stored in session preferences is written on pause and destroy and
 * read on resume, and it decides whether home data reloads after an hour away.
 */
package com.prirezo.app.ui.activity.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.util.EventObserver
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.auth.PreferenceKeys
import app.auth.AuthNavigationTarget
import app.auth.MainTab
import app.auth.SessionPreferences
import app.callbacks.BaseActivity
import app.callbacks.BookingEventHandler
import app.callbacks.CheckInClearHandler
import app.callbacks.CheckInEventHandler
import app.callbacks.ClubEventHandler
import app.callbacks.DispatchingObserver
import app.callbacks.FlagChangedListener
import app.callbacks.FlightLiveDataObserver
import app.callbacks.ForceLogoutObserver
import app.callbacks.ForceUpdateObserver
import app.callbacks.FragmentLiveDataObserver
import app.callbacks.FragmentObserver
import app.callbacks.GetRequest
import app.callbacks.HomeLoggedInTabReset
import app.callbacks.HomeNavigationListener
import app.callbacks.HomeObserverAdapter
import app.callbacks.HomeSelectedStateUpdater
import app.callbacks.IndexedObserver
import app.callbacks.LiveDataObserver
import app.callbacks.ManageBookingEventHandler
import app.callbacks.NotificationReceiver
import app.callbacks.ViewModelResponseHandler
import app.callbacks.TokenRefreshTask
import app.callbacks.TransferLiveDataObserver
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.prirezo.app.R
import com.prirezo.app.model.TypeGetData
import com.prirezo.app.ui.custom.bottom.BamBooBottomNavigationBar
import com.prirezo.app.ui.main.MainFragment
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.pnr.PnrItem
import com.google.android.gms.internal.ads.ef0
import com.useinsider.insider.Insider
import config.ApiConfig
import app.databinding.BottomNavigationBinding
import events.sdk.LoginSdkEvent
import events.sdk.LogoutEvent
import events.sdk.RegisterEvent
import app.callbacks.MessageFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import local.LocalDataApi
import app.util4.AppUtil
import app.navigation.NavGraphProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.sdk.facade.PrireZoSdk
import app.util.AppUtils
import androidx.core.os.bundleOf
import app.ui.logFirebaseEvent
import main.ActionMainFragmentToWebFragment
import app.tasks.setVisible

/**
 * Serves as its own keyboard FlagChangedListener and as the wallet history's BaseView, so both the
 * keyboard observer and the wallet screens call back into this activity.
 */
class HomeActivity : BaseActivity() , FlagChangedListener, com.prirezo.app.ui.wallet.transaction_history.detail.BaseView {

    val logTag = AppUtil.formatLogTag("HomeActivity")

    val viewModel by viewModels<HomeActivityViewModel>()

    lateinit var binding : BottomNavigationBinding

    private lateinit var navHostFragment: NavHostFragment

    private var notifyReceiver : NotificationReceiver ?= null

    private var forceCheckQueue : RequestQueue? = null

    @Inject
    lateinit var prireZoSdk : PrireZoSdk

    @Inject
    lateinit var preference : SessionPreferences

    @Inject
    lateinit var  dataLocal : LocalDataApi

    /**
     * Acts only while isWalletLoaded is false. The bar then shows only when the keyboard is hidden
     * and the main fragment is on top, so an open keyboard hides it on any screen.
     */
    override fun onFlagChanged(keyboardVisible: Boolean) {
        if (!viewModel.isWalletLoaded) {
            setBottomBarVisible(!keyboardVisible && isMainFragmentShowing())
        }
    }


    /**
     * navigateUp pops a single level. From a screen two or more levels deep, the directions run
     * from whichever destination sits beneath it, not from the main fragment.
     */
    fun navigate(directions: NavDirections) {
        if (!isMainFragmentShowing()) {
            navHostFragment.navController.navigateUp()
        }

        navHostFragment.navController.navigate(directions)
    }

    /**
     * Returns the same activity-scoped instance that homeViewModel exposes.
     */
    fun loginNavigator(): HomeActivityViewModel = viewModel

    /** The view model under the name that the wallet screens read it by. */
    val homeViewModel: HomeActivityViewModel get() = viewModel

    /** Pops the back stack down to the main screen (the wallet history's retry). */
    override fun clearFragmentAndPop() {
        navHostFragment.navController.popBackStack(R.id.mainFragment, false)
    }

    /**
     * Clearing isEkycRequired before the tab change stops onBackPressed's Booking-with-eKYC branch
     * from firing afterwards.
     */
    fun setCurrentTab(tab: MainTab, clearEkycRequired: Boolean) {
        if (clearEkycRequired) {
            viewModel.isEkycRequired = false
        }

        viewModel.setCurrentTab(tab)
    }

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Gives false when the nav host or its fragment manager is missing, and true only when the
     * host's first child is a MainFragment. get(0) needs at least one child fragment to be
     * present.
     */
    fun isMainFragmentShowing(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        val fragment1 = fragment?.childFragmentManager?.fragments?.get(0)
        return fragment1 is MainFragment
    }

    /**
     * On each global layout pass, compares the height of the root view with the visible window
     * frame and calls the listener only when the result changes. Example: 148 dp at density 2.0 is
     * 296 px, so a 2000 px root with a 1500 px visible frame differs by 500, which is at least
     * 296, and counts as shown.
     */
    fun observeKeyboardVisibility(onKeyboardVisibilityListener: FlagChangedListener) {
        val rootView = this.findViewById<View>(android.R.id.content) as ViewGroup
        val contentView = rootView.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Holds the last reported state. It starts false, so nothing is reported until the
            // keyboard first appears.
            var keyboardVisible = false // is keyboard or menu shown
            val thresholdDp = 148
            // Reused on every pass; getWindowVisibleDisplayFrame overwrites it each time.
            val visibleFrame = Rect() // backing Rect

            override fun onGlobalLayout() {
                // Recomputed on each pass from the current display metrics, so a density change is
                // picked up.
                val heightDiffThreshold = contentView.resources.displayMetrics.let {
                    val nextVisible = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        thresholdDp.toFloat(),
                        it
                    ).toInt()
                    nextVisible
                }
                val rootView = contentView
                // shown when the visible frame is at least the threshold smaller than the root view
                val nextVisible = rootView.let {
                    val actualVisible = visibleFrame.let {
                        rootView.getWindowVisibleDisplayFrame(it)
                        visibleFrame.bottom - visibleFrame.top
                    }
                    rootView.rootView.height - actualVisible >= heightDiffThreshold
                }

                // Without this return, the listener would hear every layout pass instead of only
                // the transitions.
                if (nextVisible == keyboardVisible) {
                    return
                }
                keyboardVisible = nextVisible
                onKeyboardVisibilityListener.onFlagChanged(nextVisible)
            }
        })
    }

    /**
     * Applies the same flag to the bar view and to its inner parentBottom layout.
     */
    fun setBottomBarVisible(visible: Boolean) {
        val bar: BamBooBottomNavigationBar = binding.bottomBar
        setVisible(bar, visible)
        val layout: ConstraintLayout = binding.bottomBar.binding.parentBottom
        setVisible(layout, visible)
    }


    /**
     * Runs on the main thread. It reloads home data, registers the device token under the event's
     * user type and logs a login event. The email and phone go out as md5 hashes, or null when
     * absent, both as event parameters and as user properties.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(event : LoginSdkEvent) {
        viewModel.loadHomeData()
        viewModel.updateDeviceToken(
            event.userType,
            0,
            false
        )

        this@HomeActivity.logFirebaseEvent(AnalyticsEvent("login", bundleOf(
            Pair(
                "login_em", if (event.email != null) AppUtils.md5Hex(event.email!!) else null), Pair(
                "login_pn", if (event.phone != null) AppUtils.md5Hex(event.phone!!) else null), Pair(
                "login_id", event.userId), Pair(
                "login_type", "BBC")),
            hashMapOf(
                Pair(
                    "login_em", if (event.email != null) AppUtils.md5Hex(event.email!!) else null), Pair(
                    "login_pn", if (event.phone != null) AppUtils.md5Hex(event.phone!!) else null), Pair(
                    "login_id", event.userId), Pair(
                    "login_type", "BBC"))))
        // lifecycleScope cancels this block if the activity is destroyed during the 300 ms delay.
        // If the main screen is showing, it switches to Home when a face step was required and to
        // Club otherwise, clearing both the face flag and the eKYC flag. On any other screen it
        // goes up one level instead.
        lifecycleScope.launch {
            delay(300)
            viewModel.userTypeState.value = AuthNavigationTarget.BBC
            if (this@HomeActivity.isMainFragmentShowing()) {
                val currentTab = if (this@HomeActivity.viewModel.isFaceRequired) MainTab.Home else MainTab.Club
                this@HomeActivity.viewModel.isFaceRequired = false
                setCurrentTab(currentTab, true)
            } else {
                navHostFragment.navController.navigateUp()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLogoutEvent(event : LogoutEvent) {
        // Logs null for the same four user properties that login sets, clearing them.
        this@HomeActivity.logFirebaseEvent(AnalyticsEvent("logout", userProperties = hashMapOf(
            Pair(
                "login_em", null), Pair(
                "login_pn", null), Pair(
                "login_id", null), Pair(
                "login_type", null))))
        // After 300 ms, re-registers the device token as the guest type "VANG-LAI", the same value
        // onCreate uses for a session without a user type, and resets the user type state to None.
        lifecycleScope.launch {
            delay(300)
            viewModel.updateDeviceToken(
                "VANG-LAI",
                0,
                false
            )
            viewModel.userTypeState.value = AuthNavigationTarget.None
        }
    }

    /**
     * Being sticky, it receives the most recent RegisterEvent whenever the activity registers in
     * onStart, including one posted before that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleRegisterEvent(event : RegisterEvent) {
        if (!isMainFragmentShowing()) {
            navHostFragment.navController.navigateUp()
        }
    }


    /**
     * Checked in order. With both eKYC and face done, it clears only isEkycDone and goes to the
     * default directions. On the main screen with a tab other than Home, it switches to Home and,
     * coming from Booking with eKYC still required, also opens the place highlight screen.
     * Anything else gets the default back behaviour.
     */
    override fun onBackPressed() {
        if (viewModel.isEkycDone && viewModel.isFaceDone) {
            viewModel.isEkycDone = false
            navigate(NavGraphProvider.defaultDirections())
        }
        else {
            if (isMainFragmentShowing() && viewModel.currentTab.value != MainTab.Home) {
                if (viewModel.currentTab.value == MainTab.Booking && viewModel.isEkycRequired) {
                    setCurrentTab(MainTab.Home, false)
                    navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_placeHighLightAllFragment))
                } else {
                    setCurrentTab(MainTab.Home, false)
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before the lookup below, because the nav host fragment
        // comes from this inflated layout. The !! then requires it to exist.
        binding = BottomNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
        this.navHostFragment = navHostFragment!!

        // Sets the initial tab only on a fresh start. After recreation, the currentTab observer
        // below sets the selection.
        if (savedInstanceState == null) {
            binding.bottomBar.setSelectedItemId(R.id.navigation_home)
        }
        // Maps each tab to its menu id through navigationIdFor, where null or Home gives
        // navigation_home.
        viewModel.currentTab.observe(this, DispatchingObserver(0) { mainTab: MainTab? ->
            val menuId: Int = navigationIdFor(this, mainTab)
            binding.bottomBar.setSelectedItemId(menuId)
        })
        viewModel.userTypeState.observe(this, FragmentLiveDataObserver(0, HomeSelectedStateUpdater(this)))
        viewModel.walletNavigation.observe(this, EventObserver { navHostFragment.navController.navigate(it) })
        dataLocal.loggedIn.observe(this, TransferLiveDataObserver(0, HomeLoggedInTabReset(this@HomeActivity)))
        dataLocal.forceLogout.observe(this, FlightLiveDataObserver(0, ForceLogoutObserver(this)))
        prireZoSdk.checkInEvents.observe(this, IndexedObserver(0, CheckInEventHandler(this@HomeActivity)))
        prireZoSdk.pnrEvents.observe(this, FragmentObserver(0, BookingEventHandler(this@HomeActivity)))
        prireZoSdk.checkInBackEvents.observe(this, LiveDataObserver(0, CheckInClearHandler(this)))
        prireZoSdk.flightInfoEvents.observe(this, Observer(ManageBookingEventHandler(this@HomeActivity)))
        prireZoSdk.refreshEvents.observe(this, Observer(ClubEventHandler(this@HomeActivity)))

        // The receiver is kept in a field so onDestroy can unregister it.
        notifyReceiver = NotificationReceiver(this)
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(notifyReceiver!!,
            IntentFilter("INTENT_NOTOFY_RECEIVED")
        )

        // Runs only with a valid session. A user with a known type passes null, while a guest
        // passes "VANG-LAI".
        if (preference.isSessionValid()) {
            if (viewModel.getUserType() != AuthNavigationTarget.None) {
                viewModel.fetchFcmToken(null, true)
            } else {

                viewModel.fetchFcmToken("VANG-LAI", true)
            }
        }

        if ("prod" == "prod") {
            val model = viewModel
            // Sends "en" only when the stored language is "en", and "vi" for every other value,
            // including none.
            val language = if (model.preference.getLanguage() != "en") "vi" else "en"
            val str = ApiConfig.baseUrl + "news-service/api/v1/app/check-force/android/508/" + language + "/5.0.8"
            try {
                val requestQueue = Volley.newRequestQueue(model.getApplication())
                // Stored so onDestroy can stop the queue. Any exception here is swallowed, and the
                // screen continues without the force-update check.
                forceCheckQueue = requestQueue
                val responseHandler = ViewModelResponseHandler(model, 0)
                val errorListener = MessageFormatter()

                requestQueue.add(GetRequest(str, responseHandler, errorListener))
            } catch (e: Exception) {
            }

            // Attached even when the request could not be queued.
            viewModel.selectedIndex.observe(this, HomeObserverAdapter(0, ForceUpdateObserver(this)))
        }

        observeKeyboardVisibility(this@HomeActivity)

        val handler = Handler()
        // TokenRefreshTask gets the handler it was posted on, and its first run comes 5 seconds
        // after creation.
        handler.postDelayed(TokenRefreshTask(this, handler), 5000)

        val mInsider: Insider = Insider.Instance
        mInsider.tagEvent(ef0.n(34)).build()

        mInsider.getCurrentUser().setLanguage(prireZoSdk.getSessionToken())

        val paymentUrl = intent.getStringExtra("paymentURL")
        // Treats null, the literal string "null" and an empty value as no payment. Otherwise it
        // opens HomePaymentActivity with payment type 1, an empty PnrItem and a blank feature.
        if(paymentUrl!=null && paymentUrl!="null" && paymentUrl.isNotEmpty()){
            val intent = Intent(this, HomePaymentActivity::class.java)
            intent.putExtra("paymentType", 1)
            intent.putExtra("pnrItem", PnrItem())
            intent.putExtra("appFeature", "")
            intent.putExtra("paymentURL",paymentUrl)
            startActivity(intent)
        }

    }

    /**
     * Stops the force-check queue, cancelling its pending requests, and stores the current time
     * under the PreferenceKeys.of(25) key, as onPause does.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (notifyReceiver!=null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyReceiver!!)
        }
        forceCheckQueue?.stop()
        forceCheckQueue = null
        val prefs = preference
        val timeInMillis = Calendar.getInstance().timeInMillis
        val edit = prefs.preferences.edit()
        edit.remove(PreferenceKeys.of(25))
        edit.putLong(PreferenceKeys.of(25), timeInMillis)
        edit.apply()
    }

    override fun onPause() {
        super.onPause()
        // Marks home as not visible, for observers of isHomeVisible.
        viewModel.isHomeVisible.value = false

        val prefs = preference
        val timeInMillis = Calendar.getInstance().timeInMillis
        val edit = prefs.preferences.edit()
        edit.remove(PreferenceKeys.of(25))
        edit.putLong(PreferenceKeys.of(25), timeInMillis)
        edit.apply()
    }

    override fun onResume() {
        super.onResume()

        val prefs = preference
        val timeInMillis = Calendar.getInstance().timeInMillis

        val key = PreferenceKeys.of(25)

        // refresh when the last stored time is an hour or more ago
        val lastTime = prefs.preferences.getLong(key.toString(), timeInMillis)
        val seconds = (Calendar.getInstance().timeInMillis - lastTime) / 1000
        if (seconds >= 3600) {
            viewModel.loadHomeData()
        }


        // Reinstalled on every resume.
        binding.bottomBar.setOnItemSelectedListener(HomeNavigationListener(this))

        // Opens the notification's web screen only when both its title and id are non-blank.
        if (intent.hasExtra("notify_service")) {
            if (intent.getIntExtra("notify_service", 0) == 1) {
                try {
                    val titleNotify = intent.getStringExtra("title_notify")
                    val idNotify = intent.getStringExtra("id_notify")

                    if (titleNotify != null && !titleNotify.isBlank() && idNotify != null && !idNotify.isBlank())
                    {
                        // Resetting the extra to 0 keeps later resumes of the same intent from
                        // reopening the screen. Exceptions from this block are swallowed.
                        intent.putExtra("notify_service", 0)
                        navigate(ActionMainFragmentToWebFragment(titleNotify, idNotify, "", false, false,
                            TypeGetData.Notify))
                    }

                } catch (e: java.lang.Exception) {

                }
            }
        }

    }
    override fun onStart() {
        super.onStart()
        // Registration lasts only while the activity is started. Non-sticky events posted while it
        // is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val INITIAL_VALUE : Int = 0

        @IdRes
        fun navigationIdFor(activity : HomeActivity,tab: MainTab?): Int {
            return when (tab) {
                MainTab.Booking -> R.id.navigation_book_flight
                MainTab.CheckIn -> R.id.navigation_check_in
                MainTab.ManagerFlight -> R.id.navigation_manage_booking
                MainTab.Club -> R.id.navigation_bamboo_club
                else -> R.id.navigation_home
            }
        }
    }
}
