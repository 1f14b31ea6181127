/*
 * Builds the NavDirections that lead from seat selection to the choose-seat screen, pairing the
 * to_chooseSeatFragment action with a bundle of the four arguments given to the factory method.
 */
package com.prirezo.sdk.ui.checkin.selectseat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem

/**
 * Navigation actions of the seat-selection screen; the arguments are read by ChooseSeatArgs.
 */
class SelectSeatFragmentDirections private constructor() {

    private data class ToChooseSeatFragment(
        val appFeature: String,
        val passengerPosition: Int,
        val flightSegmentItem: FlightSegmentItem?,
        val journeyId: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_chooseSeatFragment

        /**
         * A fresh Bundle is built on each call, and a null flightSegmentItem or journeyId is
         * stored as a null value under its key rather than left out.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("appFeature", appFeature)
            putInt("passengerPosition", passengerPosition)
            putParcelable("flightSegmentItem", flightSegmentItem)
            putString("journeyId", journeyId)
        }
    }

    companion object {
        /**
         * Because both the outer constructor and the data class are private, this is the only way
         * to make the action; two actions with equal arguments compare equal.
         */
        fun toChooseSeatFragment(
            appFeature: String,
            passengerPosition: Int,
            flightSegmentItem: FlightSegmentItem?,
            journeyId: String?
        ): NavDirections = ToChooseSeatFragment(appFeature, passengerPosition, flightSegmentItem, journeyId)
    }
}
