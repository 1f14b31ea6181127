/*
 * Holds the check-in use case and journey-element mapper, and exposes the check-in outcome as
 * journey elements wrapped in ProfileResult and SingleEvent.
 */
package com.prirezo.sdk.ui.checkin.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ProfileResult
import app.checkin.CheckInUseCase
import app.util.SingleEvent
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.checkin.JourneyElementItem
import com.prirezo.sdk.model.checkin.JourneyElementItemMapper

class CheckInProgressViewModel(
    val repository: CheckInUseCase,
    val journeyElementMapper: JourneyElementItemMapper
) : BaseViewModel() {

    val mutableCheckInState = MutableLiveData<SingleEvent<ProfileResult<List<JourneyElementItem>>>>()
    /**
     * The same object as mutableCheckInState, typed read-only for observers.
     */
    val checkInState: LiveData<SingleEvent<ProfileResult<List<JourneyElementItem>>>> = mutableCheckInState

}
