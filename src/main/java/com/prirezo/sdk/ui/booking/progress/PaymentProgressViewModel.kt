/*
 * Starts a payment and polls its status, publishing each outcome as a ProfileResult in LiveData.
 * startPayment builds a PPIDParam from either the booking session or the selected PNR and hands it
 * to getPpid, which emits Loading and then Success or Error on ppidItemLiveData. getPaymentStatus
 * requests the status on ioDispatcher and repeats every 5 seconds while the payment is still
 * pending. It stops with Success on FINISHED, or with an error on any other status, after too many
 * attempts, or on failure. pollCount is the state shared across the repeated calls and is reset to
 * 0 whenever polling ends.
 */
package com.prirezo.sdk.ui.booking.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProfileResult
import app.payment.PPIDParam
import app.payment.PaymentStatusParam
import app.error3.AppException
import app.error3.ErrorCode
import logging.Logger
import app.pref.BookingSessionPrefs
import app.pref.SessionPref
import app.profile.usecase.GetProfileUseCase
import app.ui.base4.BaseViewModel
import app.usecase4.GetPaymentCase
import app.usecase4.GetPaymentStatusUseCase
import app.usecase4.GetPPIDCase as GetPpidCase
import app.usecase4.PayLaterUseCase
import com.prirezo.sdk.model.booking.paynow.PPIDItem
import com.prirezo.sdk.model.booking.paynow.PPIDItemMapper
import com.prirezo.sdk.model.booking.paynow.PaymentItem
import com.prirezo.sdk.model.booking.paynow.PaymentItemMapper
import com.prirezo.sdk.model.booking.paynow.PaymentStatusItem
import com.prirezo.sdk.model.booking.paynow.PaymentStatusItemMapper
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentProgressViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val paymentUseCase: PayLaterUseCase,
    val paymentStatusUseCase: GetPpidCase,
    val paymentDetailUseCase: GetPaymentCase,
    private val paymentRepository: GetPaymentStatusUseCase,
    getProfileUseCase: GetProfileUseCase,
    val pnrItemMapper: PnrItemMapper,
    val ppidItemMapper: PPIDItemMapper,
    val paymentItemMapper: PaymentItemMapper,
    private val paymentStatusItemMapper: PaymentStatusItemMapper,
    private val sessionPref: SessionPref,
    private val pnrPreferences: BookingSessionPrefs
) : BaseViewModel() {


    val pnrItemLiveData = MutableLiveData<ProfileResult<PnrItem>>()
    val pnrItemState: LiveData<ProfileResult<PnrItem>> get() = pnrItemLiveData

    val ppidItemLiveData = MutableLiveData<ProfileResult<PPIDItem>>()
    val ppidItemState: LiveData<ProfileResult<PPIDItem>> get() = ppidItemLiveData

    private val paymentStatusLiveData = MutableLiveData<ProfileResult<PaymentStatusItem>>()
    val paymentStatusState: LiveData<ProfileResult<PaymentStatusItem>> get() = paymentStatusLiveData
    var retryCount: Int? = null
    /**
     * Counts the status requests in the current polling run; each call increments it before
     * requesting.
     */
    var pollCount = 0
    var selectedPnrItem: PnrItem? = null
    /**
     * Delegates to the selectedPnrItem property, so reading or writing this reads or writes
     * selectedPnrItem.
     */
    var contactLiveData by ::selectedPnrItem

    val paymentItemLiveData = MutableLiveData<ProfileResult<PaymentItem>>()
    val paymentItemState: LiveData<ProfileResult<PaymentItem>> get() = paymentItemLiveData

    /**
     * Only types 1, 2 and 3 start a request; any other value does nothing. Type 1 identifies the
     * booking by the session's transaction id. Types 2 and 3 send the PNR code and surname from
     * selectedPnrItem, which must be set first or both go out as null.
     */
    fun startPayment(type: Int) {
        when (type) {
            1 -> {
                val ppidParam = PPIDParam(
                    bookingTransactionId = pnrPreferences.bookingSessionIDBookFlight,
                    paymentType = type
                )

                // Launching in viewModelScope cancels the request when the view model is cleared.
                viewModelScope.launch {
                    getPpid(ppidParam)
                }
            }

            2, 3 -> {
                val ppidParam = PPIDParam(
                    paymentType = type,
                    pnrCode = selectedPnrItem?.pnrNumber,
                    lastName = selectedPnrItem?.surName
                )
                viewModelScope.launch {
                    getPpid(ppidParam)
                }
            }
        }

    }

    /**
     * Because pollCount is incremented first, a payment stuck pending is requested at most 20
     * times. Calls 1 to 19 each wait 5 seconds and call again. Call 20 sees pollCount 20 and emits
     * PAYMENT_STATUS_PENDING, after about 95 seconds of waiting in total.
     */
    fun getPaymentStatus(paymentTransactionId: String) {
        pollCount++
        viewModelScope.launch {
            try {
                // Only the request runs on ioDispatcher; the coroutine resumes in viewModelScope,
                // so the assignments to value below are allowed.
                val paymentStatusResult = withContext(ioDispatcher) {
                    paymentRepository.execute(PaymentStatusParam(paymentTransactionId))
                }

                val paymentStatusItem = paymentStatusItemMapper.mapToPresentation(paymentStatusResult)

                when (paymentStatusResult.status) {
                    "FINISHED" -> {
                        pollCount = 0
                        paymentStatusLiveData.value = ProfileResult.Success(paymentStatusItem)
                    }

                    "WAITING_TO_FINISH", "CONFIRMED" -> {
                        if (pollCount >= 20) {
                            pollCount = 0
                            paymentStatusLiveData.value = ProfileResult.Error(AppException(ErrorCode.PAYMENT_STATUS_PENDING))
                        } else {
                            delay(5000) // Đợi 5 giây trước khi gọi lại API
                            // Starts a new coroutine and lets this one finish; pollCount carries
                            // the attempt count across.
                            getPaymentStatus(paymentTransactionId)
                        }
                    }

                    else -> {
                        pollCount = 0
                        paymentStatusLiveData.value =
                            ProfileResult.Error(AppException(ErrorCode.PAYMENT_STATUS_ERROR))
                    }
                }

            } catch (throwable: Throwable) {
                pollCount = 0
                Logger.logError(throwable)
                if (throwable is AppException) {
                    // Session errors go to setError instead of paymentStatusState, so observers of
                    // the status never see them.
                    if (throwable.code in listOf(ErrorCode.UNAUTHORIZED, ErrorCode.SESSION_TIME_OUT)) {
                        setError(throwable)
                        return@launch
                    }
                }
                paymentStatusLiveData.value = ProfileResult.Error(throwable)
            }
        }
    }

    /**
     * The caller must be on the main thread because value is set directly. Inside the withContext
     * block the code runs on ioDispatcher, so it uses postValue instead.
     */
    private suspend fun getPpid(params: PPIDParam) {
        ppidItemLiveData.value = ProfileResult.Loading
        try {
            withContext(ioDispatcher) {
                val result = paymentStatusUseCase.execute(params)
                val ppidItem = ppidItemMapper.mapToPresentation(result)
                ppidItemLiveData.postValue(ProfileResult.Success(ppidItem))
            }
        } catch (throwable: Throwable) {
            ppidItemLiveData.value = ProfileResult.Error(throwable)
            Logger.logError(throwable)
        }
    }


}
