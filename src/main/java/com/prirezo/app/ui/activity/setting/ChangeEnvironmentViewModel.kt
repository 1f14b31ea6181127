/*
 * Starts a product-flavor change for a chosen API environment. The view model carries every
 * session, booking, passenger and app preference store plus the SDK facade, and it passes itself
 * to ChangeProductFlavorCoroutine, which does the work. The caller only chooses the environment
 * and says whether the flavor changed. The view model launches the change and does not wait for
 * its result.
 */
package com.prirezo.app.ui.activity.setting

import androidx.lifecycle.viewModelScope
import app.config.environment.ApiEnvironment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import app.auth.SessionPreferences
import app.pref.AppPref
import app.pref.BbcDirecPref
import app.pref.BookingPrefs
import app.pref.BookingSessionPrefs
import app.pref.CaptchaPrefs
import app.pref.CheckInPref
import app.pref.CommonBookingPref
import app.pref.CurrencyPref
import app.pref.DateLogicPref
import app.pref.LoyaltyCommonDataPref
import app.pref.ManageBookingStatusPref
import app.pref.PassengerContactPref
import app.pref.PassengerPref
import app.pref.PnrPref
import app.pref.ProfilePref
import app.pref.SessionPref
import app.sdk.facade.PrireZoSdk
import app.clicks.ChangeProductFlavorCoroutine
import app.clicks.SdkExceptionHandler
import app.ui.base4.BaseViewModel

class ChangeEnvironmentViewModel(
    val preference: SessionPreferences,
    val bbcDirecPref: BbcDirecPref,
    val bookingPrefs: BookingPrefs,
    val bookingSessionPrefs: BookingSessionPrefs,
    val dateLogicPref: DateLogicPref,
    val checkInPref: CheckInPref,
    val commonBookingPref: CommonBookingPref,
    val loyaltyCommonDataPref: LoyaltyCommonDataPref,
    val currencyPref: CurrencyPref,
    val manageBookingStatusPref: ManageBookingStatusPref,
    val passengerContactPref: PassengerContactPref,
    val passengerPref: PassengerPref,
    val pnrPref: PnrPref,
    val profilePref: ProfilePref,
    val sessionPref: SessionPref,
    val appPref: AppPref,
    val captchaPrefs: CaptchaPrefs,
    val bambooSdk: PrireZoSdk

) : BaseViewModel() {
    /**
     * The launch runs on the IO dispatcher, and NonCancellable detaches the job from
     * viewModelScope, so closing the screen does not stop a change that has already started.
     * Failures go to the SdkExceptionHandler in the same context, not to the caller.
     */
    fun setEnvironment(environment: ApiEnvironment, flavorChanged: Boolean) {
        viewModelScope.launch(
                Dispatchers.IO + NonCancellable + SdkExceptionHandler()
        ) {
            ChangeProductFlavorCoroutine(
                    environment,
                    flavorChanged,
                    this@ChangeEnvironmentViewModel
            ).changeProductFlavor()
        }

    }

}
