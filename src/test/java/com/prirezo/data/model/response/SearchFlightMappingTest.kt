/*
 * Runs a one-way flight search reply through Gson and then through a mapper tree nested three
 * levels deep, and checks the legs, flight groups and offers that come out. The root mapper passes
 * each leg to OriginDestinationInfoResponseMapper. That mapper hands the day's groups to
 * TripsDateResponseMapper and the offers to OfferResponseMapper. The test also checks that journey
 * times are normalised to "hh:mm".
 */
package com.prirezo.data.model.response

import com.google.gson.Gson
import com.prirezo.data.model.response.booking.result.ErrorTypeResponseMapper
import com.prirezo.data.model.response.booking.result.FlexibleOptionResponseMapper
import com.prirezo.data.model.response.booking.result.OfferResponseMapper
import com.prirezo.data.model.response.booking.result.OriginDestinationInfoResponseMapper
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponse
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponseMapper
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponseMapper
import com.prirezo.data.model.response.booking.result.TripsDateResponseMapper
import com.prirezo.data.model.response.booking.result.mc.PriceDifferenceResponseMapper
import com.prirezo.data.model.response.pnr.CheckInInfoResponseMapper
import com.prirezo.data.model.response.pnr.FareDetailResponseMapper
import com.prirezo.data.model.response.pnr.FarePerFlightResponseMapper
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper
import com.prirezo.data.model.response.pnr.FlightSegmentResponseMapper
import com.prirezo.data.model.response.pnr.PaxBaseFareResponseMapper
import com.prirezo.data.model.response.pnr.PricingInfoResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A flight search reply, read the way Retrofit's Gson converter reads it, turned into what the
 * results screen lists: one entry per leg, the day's flight groups and the priced offers.
 */
class SearchFlightMappingTest {
    /**
     * Each call builds a new group mapper, so the trips-date mapper and the offer mapper do not
     * share an instance.
     */
    private fun segmentGroupMapper() = FlightSegmentGroupResponseMapper(
        FlightSegmentResponseMapper(FareDetailResponseMapper(), SegmentAvailabilityResponseMapper()),
        pricingInfoMapper(), CheckInInfoResponseMapper(), FareDetailResponseMapper()
    )

    /**
     * PaxBaseFareResponseMapper is passed twice because the pricing mapper's constructor takes two
     * of them.
     */
    private fun pricingInfoMapper() =
        PricingInfoResponseMapper(PaxBaseFareResponseMapper(), PaxBaseFareResponseMapper(), FarePerFlightResponseMapper())

    // Wired as the app component wires it for the booking repository.
    private val mapper = SearchFlightRootResponseMapper(
        OriginDestinationInfoResponseMapper(
            TripsDateResponseMapper(segmentGroupMapper()),
            FlexibleOptionResponseMapper(),
            OfferResponseMapper(segmentGroupMapper(), pricingInfoMapper(), PriceDifferenceResponseMapper())
        ),
        ErrorTypeResponseMapper()
    )

    /**
     * One leg HAN to SGN with a single one-segment group and a single offer. The group has only
     * group_journey_time, and the segment's journey_time is a string of seconds, so both time
     * rules get tested.
     */
    private val json = """
        {"trip_type":"ONE_WAY","booking_session_id":"BS-1","decimal_place":0,
         "origin_destination_info":[{
            "original_code":"HAN","destination_code":"SGN","departure_date":"2026-12-20","currency_code":"VND",
            "trips_dates":{"flight_date":"2026-12-20","flight_segment_groups":[{
                "flight_segment_group_id":"G1","route":"HAN-SGN","group_journey_time":"02:10",
                "flight_segment_details":[{"segment_id":"S1","carrier_code":"QH","flight_number":"201",
                    "departure_location_code":"HAN","arrival_location_code":"SGN","journey_time":"7800","stops":0}]}]},
            "offers":[{"offer_id":"O1","is_selected_offer":false,
                "pricing_info":{"fare_type":"ECO","display_total_amount":1250000.0,"currency_code":"VND","air_bound_id":"AB1",
                    "total_exchange_fare":0.0,"pax_fare":[]}}]}]}
    """.trimIndent()

    @Test
    fun searchReplyBecomesLegsFlightGroupsAndOffers() {
        // Gson reads the JSON into response types, and the mapper then builds the domain tree from
        // them.
        val root = mapper.mapToDomain(Gson().fromJson(json, SearchFlightRootResponse::class.java))

        assertEquals("ONE_WAY", root.tripType)
        assertEquals("BS-1", root.bookingSessionId)
        // The reply has no error_type, so the mapped error type is expected to be null.
        assertNull(root.errorType)
        val leg = root.originDestinationInfo!!.single()
        assertEquals("HAN", leg.originalCode)
        assertEquals("SGN", leg.destinationCode)

        val group = leg.tripsDate!!.flightSegmentGroups!!.single()
        assertEquals("G1", group.flightSegmentGroupId)
        // A group without total_journey_time shows its group_journey_time.
        assertEquals("02:10", group.totalJourneyTime)
        // For the check below, 7800 seconds is 2 hours (7200 s) plus 600 s, which is 10 minutes,
        // giving "02:10".
        val segment = group.flightSegments!!.single()
        assertEquals("QH", segment.carrierCode)
        assertEquals("201", segment.flightNumber)
        // 7800 seconds of flying time are shown as hours and minutes.
        assertEquals("02:10", segment.journeyTime)

        val offer = leg.offers!!.single()
        assertEquals("O1", offer.offerId)
        // A delta of 0.0 requires the parsed 1250000.0 to pass through the mapper unchanged.
        assertEquals(1250000.0, offer.pricingInfo!!.displayTotalAmount!!, 0.0)
        assertEquals("AB1", offer.pricingInfo!!.airBoundId)
        assertEquals("VND", offer.pricingInfo!!.currencyCode)
    }
}
