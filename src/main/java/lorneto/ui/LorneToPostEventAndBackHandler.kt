/*
 * Posts a fresh UpdateProfileEvent to the SDK's event LiveData and logs it first. It then triggers
 * back navigation on the host activity.
 */
package lorneto.ui

import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment
import events.sdk.UpdateProfileEvent
import logging.Logger

class LorneToPostEventAndBackHandler constructor(
    private val fragment: LorneToFragment
) : () -> Unit {
    override fun invoke(): Unit = with(fragment) {
        val event = UpdateProfileEvent()
        val eventLiveData = bambooSdk.eventLiveData
        Logger.d("post-event: $event")
        eventLiveData.value = event
        // activity is null when the fragment is not attached; then the event is posted but no back
        // navigation happens.
        activity?.onBackPressed()
    }
}
