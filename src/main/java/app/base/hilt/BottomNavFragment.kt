/*
 * Hosts a bottom navigation bar bound to a navigation controller, logs login, logout and register
 * events from the default EventBus, and logs each value the injected sdk emits on pnrEvents.
 * Subscribing in onStart and unsubscribing in onStop limits subscriber calls to the time the
 * activity is started. onCreate wires the bar and the observer after super.onCreate.
 */
package app.base.hilt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.prirezo.app.R
import app.databinding2.MainNavBinding
import app.ui.base4.BaseViewModel
import app.sdk.facade.PrireZoSdk
import events.sdk.LoginSdkEvent
import events.sdk.LogoutEvent
import events.sdk.RegisterEvent
import logging.Logger
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BottomNavFragment : BaseHiltActivity<MainNavBinding, BaseViewModel>() {

    // common view model
    private val viewModelPrimary: BaseViewModel by viewModels()
    /**
     * Both delegates request the same class with the default key, so they resolve to the same
     * instance from this activity's ViewModelStore.
     */
    private val viewModelSecondary: BaseViewModel by viewModels()

    @Inject
    lateinit var sdk: PrireZoSdk

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override val layoutResId: Int get() = R.layout.activity_test_bottom

    override val baseViewModel: BaseViewModel get() = viewModelSecondary

    override val viewModel: BaseViewModel get() = viewModelPrimary

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(event: LoginSdkEvent) {
        Logger.debug("#handleLoginEvent: $event")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLogoutEvent(event: LogoutEvent) {
        Logger.debug("#handleLogoutEvent: $event")
    }

    /**
     * Because the subscription is sticky, this also receives the last posted RegisterEvent as soon
     * as onStart registers, even if that event was posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleRegisterEvent(event: RegisterEvent) {
        Logger.debug("#handleRegisterEvent: $event")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bottom nav
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_test_bottom) as NavHostFragment
        val controller = navHostFragment.navController

        // Picking a bottom item navigates the controller, and destination changes update the
        // selected item. The layout must contain a NavHostFragment under that id, or the cast
        // above throws.
        viewBinding.navView.setupWithNavController(controller)

        sdk.pnrEvents.observe(this) {
            if (it != null) {
                // The nested template logs, for an event X, "handleBookingSdkEvent
                // #handleBookingSdkEvent: X".
                Logger.log("handleBookingSdkEvent ${"#handleBookingSdkEvent: $it"}")
            } else {
                Logger.debug("bookingSdkEvent NULL")
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
