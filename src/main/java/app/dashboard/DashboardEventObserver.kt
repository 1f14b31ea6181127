/*
 * Reacts to a profile-update event by launching a DashboardReloadJob in the view model's scope
 * with the event's needReload flag, then clearing the SDK's common data trigger; a null event does
 * nothing.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import events.sdk.UpdateProfileEvent
import kotlinx.coroutines.launch
import logging.Logger
import app.dashboard.DashboardProfileLoader as DashboardReloadJob

class DashboardEventObserver(private val fragment: DashboardFragment) : (UpdateProfileEvent?) -> Unit {
    override fun invoke(event: UpdateProfileEvent?) {
        event?.let {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                // Launched, not awaited: clearing the trigger below doesn't wait for this job.
                DashboardReloadJob(it.needReload, viewModel, true)()
            }
            // Consume the pending trigger so it is not handled twice
            val triggerEvent = fragment.sdk.commonDataTriggerEvent
            Logger.debug("clear-event: " + triggerEvent.value)
            triggerEvent.value = null
        }
    }
}
