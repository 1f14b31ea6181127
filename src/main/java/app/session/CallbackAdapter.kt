/*
 * Serves five callback interfaces from one class holding two untyped values. Each callback casts
 * them to its own pair, so an instance only suits the callback whose pair it was built with. Menu
 * selection updates a bottom bar, and onRelease may schedule session start-up. onResult passes a
 * result to two handlers, execute records items into a store, and onResponse hands a city string
 * on and resets the loading state.
 */
package app.session

import app.crash.CrashGuard
import app.flight.FlightSegmentGroup
import app.functional.OneArgFunction
import app.home.CityListener
import app.http.VolleyCallbacks
import app.network.NetworkResponse
import app.provider.DeferredValue
import app.provider.ValueProvider
import app.release.ReleaseNotifier
import app.sync.SyncGuard
import app.tasks.AppIdProvider
import app.tasks.SettingsManager

import android.view.MenuItem

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.custom.bottom.BamBooBottomNavigationBar

class CallbackAdapter : SelectionTrigger.Listener, SyncGuard.Block, VolleyCallbacks.SuccessCallback, ReleaseNotifier.Listener, DeferredValue.Handler {

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    @JvmField val first: Any?
    @JvmField val second: Any?

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val navigationBar = second as BamBooBottomNavigationBar
        val onNavigationItemSelected = first as OneArgFunction

        val noSelection = BamBooBottomNavigationBar.NO_SELECTION
        // The function's Boolean result decides whether the underline moves to the item, and is
        // also returned to the caller.
        val booleanCallback = onNavigationItemSelected.invoke(item) as Boolean
        if (booleanCallback) {
            navigationBar.updateUnderline(item.getItemId())
        }

        return booleanCallback
    }

    /**
     * Schedules the task only when settings is non-null with enabled set and the feature flag
     * reads true; for null settings, settingsEnabled is 0 and nothing runs. Each stage is wrapped
     * by CrashGuard for its own class.
     */
    override fun onRelease() {
        val settings = this.first as NetworkResponse?
        val appId = this.second as String
        val trackerClass = AppSessionTracker::class.java
        if (!CrashGuard.isCrashed(trackerClass)) {
            try {
                val settingsEnabled =
                    if (settings != null && settings.enabled) 1 else 0
                val provider = AppIdProvider.INSTANCE
                val settingsManager = SettingsManager.INSTANCE
                val managerClass = SettingsManager::class.java
                var flagEnabled = false
                if (!CrashGuard.isCrashed(managerClass)) {
                    try {
                        // Initialized before featureFlag is read; a throw here is recorded against
                        // SettingsManager and leaves flagEnabled false.
                        SettingsManager.INSTANCE.initialize()
                        val flag =
                            SettingsManager.featureFlag
                        flagEnabled = flag.isEnabled()
                    } catch (th: Throwable) {
                        CrashGuard.recordCrash(managerClass, th)
                    }
                }
                if (settingsEnabled != 0 && flagEnabled) {
                    val tracker = AppSessionTracker
                    if (!CrashGuard.isCrashed(tracker)) {
                        try {
                            if (!AppSessionTracker.started) {
                                // Marked before execute, so a later call that sees true skips
                                // scheduling even if execute threw.
                                AppSessionTracker.started = true
                                AppIdProvider.getExecutor()
                                    .execute(androidx.activity.g_2(2, appId))
                            }
                        } catch (th: Throwable) {
                            CrashGuard.recordCrash(tracker, th)
                        }
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.recordCrash(trackerClass, th)
            }
        }
    }

    override fun onResult(result: ValueProvider) {
        val firstHandler = this.first as DeferredValue.Handler
        val secondHandler = this.second as DeferredValue.Handler
        // Both handlers get the same result, first then second; if the first throws, the second is
        // not called.
        firstHandler.onResult(result)
        secondHandler.onResult(result)
    }

    override fun execute(): Any? {
        val records = this.second as Iterable<*>
        val group = this.first as FlightSegmentGroup
        group.store.recordAll(records)
        return null
    }

    override fun onResponse(response: Any?) {
        val viewModel = this.first as BaseVolleyViewModel
        val listener = this.second as CityListener
        val data = response as String
        listener.onCityReceived(data.toString())
        // The listener is notified before the loading state is set to -1.
        viewModel.loadingState.setValue(-1)
    }
}
