/*
 * Validates the profile update parameters, then runs the update and refreshes the profile. The
 * result message is published as a one-shot event, and loading is shown only for the network
 * phase.
 */
package lorneto.ui

import app.member.UpdateProfileParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel
import logging.Logger

internal suspend fun LorneToViewModel.updateProfileCoroutine(param: UpdateProfileParam) {
    try {
        val validationResultId = suggestionUseCase.validateBooking(param)
        // A nonzero result is a message resource id. It is shown and the method returns before
        // loading starts, so validation failures never flash the loader.
        if (validationResultId != 0) {
            mutableMessageResId.value = SingleEvent(validationResultId)
            return
        }

        postLoading(true)
        val message = lorneToUseCase.execute(param)
        // Refreshes the profile before the message is published, so observers react after the
        // reload has been triggered.
        fetchLorneToProfile()
        mutableMessage.value = SingleEvent(message)
        postLoading(false)
    } catch (t: Throwable) {
        // Clears loading on every failure path, including failures from validation, before the
        // error is logged and reported.
        postLoading(false)
        Logger.logError(t)
        setError(t.toAppException())
    }
}
