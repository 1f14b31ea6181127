/*
 * Builds a boarding-pass email request and runs the use case on the injected dispatcher. Any
 * failure other than cancellation becomes a false result plus an error reported through the base
 * class. The sheet observes sendResult and emailErrorFeed as one-shot events.
 */
package com.prirezo.sdk.ui.checkin.sendemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import booking.param.BoardingPassParam
import app.checkin.SendBoardingPassEmailUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent

class SendEmailViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    val repository: SendBoardingPassEmailUseCase
) : BaseViewModel() {

    val sendResult = MutableLiveData<SingleEvent<Boolean>>()

    /**
     * Kept private so only this class can post error events, and the sheet sees the read-only view
     * below.
     */
    private val emailErrorEvents = MutableLiveData<SingleEvent<Int>>()
    val emailErrorFeed: LiveData<SingleEvent<Int>> = emailErrorEvents

    /**
     * Returns the use case's result on success. Cancellation is rethrown; on any other thrown error it logs, reports through
     * setError, and returns false instead of rethrowing.
     */
    suspend fun sendBoardingPass(journeyElementId: String, email: String): Boolean {
        return try {
            // Only the journey id and recipient come from the caller. Every other field is fixed.
            val param = BoardingPassParam(
                journeyId = journeyElementId,
                deliveryMethodType = "BoardingPassEmailDelivery",
                recipient = email,
                sender = "no-reply@amadeus.com",
                subject = "Boarding Pass",
                documentAttachmentType = "pdf",
                documentName = "Your boarding pass",
                languageCode = "en-GB",
            )
            // Runs the use case off the caller's dispatcher and resumes on it afterwards with the
            // result.
            withContext(ioDispatcher) {
                repository.execute(param)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.error(throwable)
            setError(throwable.toAppException())
            false
        }
    }
}
