/*
 * Supplies the action keys sent with a captcha for flight search, MC flight search and pay later,
 * in two fixed sets.
 */
package com.prirezo.sdk.model.booking

interface CaptchaAction {
    val actionCaptchaSearchFlight: String
    val actionCaptchaSearchFlightMC: String
    val actionCaptchaPayLater: String

    companion object {
        /**
         * Selects the Bbc key set when isBbc is true and the Normal set otherwise; both are
         * singletons, so every call returns the same instance.
         */
        fun getCaptchaAction(isBbc: Boolean): CaptchaAction {
            return if (isBbc) Bbc else Normal
        }
    }

    object Normal : CaptchaAction {
        override val actionCaptchaSearchFlight: String
            get() = "normal_booking_search_flight"
        override val actionCaptchaSearchFlightMC: String
            get() = "normal_booking_search_flight_mc"
        override val actionCaptchaPayLater: String
            get() = "mnb_paylater"
    }

    object Bbc : CaptchaAction {
        override val actionCaptchaSearchFlight: String
            get() = "bbc_search_flight"
        override val actionCaptchaSearchFlightMC: String
            get() = "bbc_search_flight_mc"
        override val actionCaptchaPayLater: String
            get() = "bbc_paylater"
    }
}
