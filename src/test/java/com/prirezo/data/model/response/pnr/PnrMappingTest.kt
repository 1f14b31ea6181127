/*
 * Maps a retrieved booking in two steps: Gson reads a PnrResponse, and PnrResponseMapper turns it
 * into the domain booking. Its mapToFlight then takes that domain booking and builds the short
 * summary used by the flights list. The pnr helper parses and maps again on each call, so the two
 * tests never share a mapped object. Checks cover passenger order, segment indexing, merging of
 * split contact entries and reading times in each segment's own zone.
 */
package com.prirezo.data.model.response.pnr

import com.google.gson.Gson
import com.prirezo.data.model.response.ancillary.ExchangePriceResponseMapper
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper
import com.prirezo.data.model.response.ancillary.PriceDetailResponseMapper
import com.prirezo.data.model.response.ancillary.TaxResponseMapper
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper
import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponseMapper
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

/**
 * A booking (PNR) as the retrieve call returns it, turned into the passengers, the flight segments
 * and the contact that the manage-booking and check-in screens show.
 */
class PnrMappingTest {
    /**
     * Built twice: once for the ancillary detail mapper and once as a direct argument of
     * PnrResponseMapper.
     */
    private fun feeInformationMapper() = FeeInformationResponseMapper(TaxResponseMapper(), AncillaryDetailsTypeResponseMapper())

    /**
     * The same group, segment and pricing mapper wiring as the search mapping, nested inside the
     * PNR mapper.
     */
    private fun segmentGroupMapper() = FlightSegmentGroupResponseMapper(
        FlightSegmentResponseMapper(FareDetailResponseMapper(), SegmentAvailabilityResponseMapper()),
        PricingInfoResponseMapper(PaxBaseFareResponseMapper(), PaxBaseFareResponseMapper(), FarePerFlightResponseMapper()),
        CheckInInfoResponseMapper(), FareDetailResponseMapper()
    )

    // The mapper tree as the app component (createPnrMapper) builds it.
    private val mapper = PnrResponseMapper(
        PnrTimeLimitResponseMapper(), segmentGroupMapper(),
        PassengerResponseMapper(TicketDetailResponseMapper(), LoyaltyInfoResponseMapper()),
        CheckInResponseMapper(SeatInfoResponseMapper(), ElementInfoResponseMapper()),
        PaymentInfoResponseMapper(PaymentElementTypeResponseMapper()),
        AncillaryServiceResponseMapper(
            AncillaryDetailResponseMapper(SsrDetailTypeResponseMapper(), SeatDetailResponseMapper(), feeInformationMapper()),
            TaxResponseMapper(), PromotionResponseMapper()
        ),
        SummaryPriceDetailResponseMapper(ItineraryFareResponseMapper(), TaxResponseMapper(), AncillaryTypeResponseMapper(), SurchargeResponseMapper()),
        VatInfoResponseMapper(),
        ItineraryPriceResponseMapper(SurchargeResponseMapper(), TaxResponseMapper()),
        feeInformationMapper(), RebookResponseMapper(), PnrContactResponse2Mapper(), RetrievePnrErrorResponseMapper(),
        ItineraryPriceSummaryResponseMapper(TaxResponseMapper(), ExchangePriceResponseMapper(PriceDetailResponseMapper()), PromotionResponseMapper())
    )

    /**
     * Two passengers and one group of two segments, HAN to DAD to SGN. Only the first segment has
     * a departure time and only the second an arrival time, so the summary must take each end from
     * a different segment. E-mail and phone come as separate contact entries.
     */
    private val json = """
        {"pnr_number":"ABC123","pnr_status":"ACTIVE","payment_status":"PAID","trip_type":"ONE_WAY",
         "passengers":[
            {"pax_id":"P1","first_name":"AN","last_name":"NGUYEN","pax_type":"ADT"},
            {"pax_id":"P2","first_name":"BINH","last_name":"NGUYEN","pax_type":"CHD"}],
         "flight_segment_groups":[{"flight_segment_group_id":"G1","total_journey_time":"03:40",
            "flight_segment_details":[
               {"segment_id":"S1","carrier_code":"QH","flight_number":"201","departure_location_code":"HAN","arrival_location_code":"DAD",
                "departure_date_time":"2026-12-20T06:00:00.000Z","departure_time_zone":"UTC+0700"},
               {"segment_id":"S2","carrier_code":"QH","flight_number":"153","departure_location_code":"DAD","arrival_location_code":"SGN",
                "arrival_date_time":"2026-12-20T09:40:00.000Z","arrival_time_zone":"UTC+0700"}]}],
         "pnr_contact":[
            {"contact_type":"EMAIL","address":"an@example.test"},
            {"contact_type":"PHONE","country_phone_extension":"84","number":"912345678"}]}
    """.trimIndent()

    private fun pnr() = mapper.mapToDomain(Gson().fromJson(json, PnrResponse::class.java))

    @Test
    fun bookingBecomesPassengersSegmentsAndOneMergedContact() {
        val pnr = pnr()
        assertEquals("ABC123", pnr.pnrNumber)
        // The passengers keep the order they have in the reply.
        assertEquals(listOf("P1", "P2"), pnr.passengers!!.map { it.paxId })
        assertEquals("CHD", pnr.passengers!![1].paxType)
        val segments = pnr.flightSegmentGroups!!.single().flightSegments!!
        assertEquals(listOf("HAN", "DAD"), segments.map { it.departureLocationCode })
        // Each segment gets its position in the group as its index, starting at 0.
        assertEquals(listOf(0, 1), segments.map { it.index })
        // E-mail and phone come from different contact entries and end up in one contact.
        assertEquals("an@example.test", pnr.pnrContact!!.emailAddress)
        assertEquals("912345678", pnr.pnrContact!!.phoneNumber)
        assertEquals("84", pnr.pnrContact!!.phoneNumberCountryCode)
    }

    @Test
    fun myFlightsSummaryRunsFromFirstDepartureToLastArrival() {
        // mapToFlight works on the already-mapped domain booking, not on the raw response.
        val flight = mapper.mapToFlight(pnr())
        assertEquals("ABC123", flight.pnrNumber)
        // The flight code joins the first segment's carrier and number: "QH" + "201".
        assertEquals("QH201", flight.flightCode)
        assertEquals("HAN", flight.departureLocationCode)
        // The arrival point comes from the last segment (DAD to SGN), not the first.
        assertEquals("SGN", flight.arrivalLocationCode)
        // The duration is the group's total_journey_time as given, with no summing of the
        // segments.
        assertEquals("03:40", flight.flightDuration)
        // Local times are read in the segment's own zone: 06:00 at UTC+7 is 23:00 UTC the day before.
        assertEquals(7 * 3_600_000, flight.departureTimezone.rawOffset)
        assertEquals(Instant.parse("2026-12-19T23:00:00Z"), flight.departureDatetime!!.toInstant())
        // The arrival follows the same rule: 09:40 at UTC+7, minus 7 hours, is 02:40 UTC on the
        // same day.
        assertEquals(Instant.parse("2026-12-20T02:40:00Z"), flight.arrivalDatetime!!.toInstant())
    }
}
