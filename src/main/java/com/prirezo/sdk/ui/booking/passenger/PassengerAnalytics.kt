package com.prirezo.sdk.ui.booking.passenger

import android.content.Context
import app.booking.pref.PassengerErrorCode
import app.pref.PnrPref
import timber.log.Timber

/*
 * Stand-in for the analytics tracker the passenger screen's view model reports to (no tracker class
 * is in the tree): each event is written to the log.
 */

fun PnrPref.logPaymentInfoAdded(context: Context) = Timber.d("analytics: add_payment_info")

fun PnrPref.logPassengerInfoInvalid(context: Context, errorCode: PassengerErrorCode) =
    Timber.d("analytics: passenger_info_invalid %s", errorCode)

fun PnrPref.logPassengerInfoValid() = Timber.d("analytics: passenger_info_valid")

fun PnrPref.viewPassengerInfoItem(context: Context, remarketingInfo: Any?) =
    Timber.d("analytics: view_passenger_info %s", remarketingInfo)
