/*
 * Backs a payment screen: searchPnrItem either stores a PNR the screen already holds or fetches
 * one by code and last name, then posts it once through pnrItemResult. Search failures hide the
 * loading indicator, are logged and become an AppException for the base view model's error state.
 * Payment status and boarding-pass images are handed to functions in app.paymentresult, with this
 * view model passed in. loading and imageSavedEvent both return the base loadingState, so an
 * observer of one also receives the other's events.
 */
package com.prirezo.sdk.ui.booking.paymentnow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.pref.SessionPref
import app.error3.AppException
import app.ui.base4.BaseViewModel
import app.ui.toAppException
import app.booking.params2.ManageBookingSearchParam
import app.usecase.managebooking.ChangePayStatusUseCase
import app.usecase.managebooking.RetrievePnrBookingUseCase
import app.usecase.managebooking.SavePnrUseCase
import app.util.SingleEvent
import com.prirezo.sdk.model.managebooking.FlightItemMapper
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class PaymentNowViewModel(
        sessionPref: SessionPref,
        private val retrievePnrBookingUseCase: RetrievePnrBookingUseCase,
        private val savePnrUseCase: SavePnrUseCase,
        val changePayStatusUseCase: ChangePayStatusUseCase,
        val ioDispatcher: CoroutineDispatcher,
        private val pnrMapper: PnrItemMapper,
        private val flightItemMapper: FlightItemMapper
) :
        BaseViewModel() {
    val resultHolder = MutableLiveData<Any>()
    val pnrItemResult = MutableLiveData<SingleEvent<PnrItem>>()


    /**
     * pnrCode and lastName are read only when item is null.
     */
    fun searchPnrItem(pnrCode: String, lastName: String, item: PnrItem?) {
        viewModelScope.launch {
            try {

                    if (item != null) {
                        // A PNR already at hand is saved locally instead of fetched again
                        savePnrUseCase.execute(flightItemMapper.mapToDomain(pnrMapper.mapToFlight(item)))
                        // This path never shows the loading indicator, and it posts the item as
                        // given rather than the saved domain form.
                        pnrItemResult.value = SingleEvent(item)
                    } else {
                        showLoading(true)
                        // Only the fetch runs on ioDispatcher; viewModelScope resumes on the main
                        // dispatcher, where setting LiveData.value is allowed.
                        val pnr = withContext(ioDispatcher) {
                            retrievePnrBookingUseCase.execute(ManageBookingSearchParam(pnrCode, lastName, true))
                        }
                        showLoading(false)
                        val pnrItem = pnrMapper.mapToPresentation(pnr)
                        pnrItemResult.value = SingleEvent(pnrItem)
                    }

            } catch (t: Throwable) {
                // Also reached when saving fails on the item path, where loading was never turned
                // on.
                showLoading(false)
                Logger.error(t)
                showError(t.toAppException())
            }
        }
    }

    val pnrCode = MutableLiveData<String>()
    /**
     * Same object as pnrCode, exposed read-only for observers.
     */
    val pnrCodeLiveData: LiveData<String> = pnrCode
    // The loading events are the base view model's loadingState, which showLoading sets.
    val loading: LiveData<SingleEvent<Boolean>> = loadingState

    fun showLoading(isLoading: Boolean) = setLoading(isLoading)

    fun showError(exception: AppException) = setError(exception)

    /** Marks the booking paid on the server; a failure is dropped (see changePayStatusToPaid). */
    fun changePayStatusToPaid(pnrCode: String) {
        // Launched on ioDispatcher, so the called function starts off the main thread.
        viewModelScope.launch(ioDispatcher) {
            app.paymentresult.changePayStatusToPaid(this@PaymentNowViewModel, pnrCode)
        }
    }

    /** The saved-image signal: saveBoardingPass sets it once every capture is stored. */
    val imageSavedEvent: MutableLiveData<SingleEvent<Boolean>> get() = loadingState

    /** Saves the captured boarding-pass images to the gallery under [name]. */
    fun saveAsImage(context: android.content.Context, bitmaps: List<android.graphics.Bitmap>, name: String) {
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher and keeps the given Context until the
            // coroutine ends.
            app.paymentresult.saveBoardingPass(this@PaymentNowViewModel, bitmaps, context, name)
        }
    }

    val statusCode = MutableLiveData<Int>()
    /**
     * Same object as statusCode, exposed read-only.
     */
    val statusCodeLiveData: LiveData<Int> = statusCode
}
