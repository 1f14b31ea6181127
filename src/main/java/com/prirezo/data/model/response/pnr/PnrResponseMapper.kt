/*
 * Converts a PnrResponse into the Pnr domain model by handing each nested object or list to its
 * own injected mapper, and condenses a Pnr into a single Flight summary. mapToDomain is the
 * ResponseMapper entry point, while mapToFlight works on a Pnr such as the one mapToDomain
 * returns. Contact entries are first converted one by one and then merged into one PnrContact.
 * Beyond its mappers the class holds no state.
 */
package com.prirezo.data.model.response.pnr

import app.util.DateUtils

import booking.pnr.Pnr
import booking.pnr.PnrContact
import booking.pnr2.Flight

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper

/**
 * All collaborators are constructor-injected, and several of them are reused for more than one
 * field of the response.
 */
class PnrResponseMapper(
    private val pnrTimeLimitResponseMapper: PnrTimeLimitResponseMapper,
    private val flightSegmentGroupResponseMapper: FlightSegmentGroupResponseMapper,
    private val passengerResponseMapper: PassengerResponseMapper,
    private val checkInResponseMapper: CheckInResponseMapper,
    private val paymentInfoResponseMapper: PaymentInfoResponseMapper,
    private val ancillaryServiceResponseMapper: AncillaryServiceResponseMapper,
    private val summaryPriceDetailResponseMapper: SummaryPriceDetailResponseMapper,
    private val vatInfoResponseMapper: VatInfoResponseMapper,
    private val itineraryPriceResponseMapper: ItineraryPriceResponseMapper,
    private val feeInformationResponseMapper: FeeInformationResponseMapper,
    private val rebookResponseMapper: RebookResponseMapper,
    private val pnrContactResponse2Mapper: PnrContactResponse2Mapper,
    private val retrievePnrErrorResponseMapper: RetrievePnrErrorResponseMapper,
    private val itineraryPriceSummaryResponseMapper: ItineraryPriceSummaryResponseMapper,
) : ResponseMapper<Pnr, PnrResponse> {

    // Merges the contacts, taking the first non-empty value of each field
    private fun mapPnrContactResponseToDomain(pnrContacts: List<PnrContact>?): PnrContact {
        // Each field is searched on its own, so the result can mix values from different contacts;
        // for example, [{email "a", phone null}, {email null, phone "5"}] yields email "a" and
        // phone "5". A null list, an empty list or no match leaves that field null, but a
        // PnrContact object is still returned.
        val emailAddress = pnrContacts?.find { !it.emailAddress.isNullOrEmpty() }?.emailAddress
        val phoneNumber = pnrContacts?.find { !it.phoneNumber.isNullOrEmpty() }?.phoneNumber
        // The country code is picked independently too, so it need not come from the same contact
        // as phoneNumber.
        val phoneCode =
            pnrContacts?.find { !it.phoneNumberCountryCode.isNullOrEmpty() }?.phoneNumberCountryCode
        return PnrContact(
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            phoneNumberCountryCode = phoneCode
        )
    }

    /**
     * Builds the summary from the first flight segment group only. Departure data comes from that
     * group's first segment and arrival data from its last, so a one-segment group supplies both
     * ends from the same segment.
     */
    fun mapToFlight(model: Pnr): Flight {
        val flightSegmentGroup = model.flightSegmentGroups?.firstOrNull()
        val startFlightSegment = flightSegmentGroup?.flightSegments?.firstOrNull()
        val endFlightSegment = flightSegmentGroup?.flightSegments?.lastOrNull()
        // A missing time zone is passed as an empty string, so parseTimeZoneOffset is still
        // called. The offset it returns is used to parse the date and is also stored in the
        // Flight.
        val startTimeZone = DateUtils.parseTimeZoneOffset(startFlightSegment?.departureTimeZone ?: "")
        // startDate stays null when there is no segment or no departure time, and no parse is
        // attempted.
        val startDate = startFlightSegment?.departureDateTime?.let {
            DateUtils.parseIsoUtc(it, startTimeZone)
        }
        val endTimeZone = DateUtils.parseTimeZoneOffset(endFlightSegment?.arrivalTimeZone ?: "")
        val endDate = endFlightSegment?.arrivalDateTime?.let {
            DateUtils.parseIsoUtc(it, endTimeZone)
        }
        // Carrier code and number are joined without a separator, so "XY" and "123" give "XY123".
        // A null carrier code yields "".
        val flightNumber = startFlightSegment?.carrierCode?.let { carrierCode -> "$carrierCode${startFlightSegment.flightNumber}" } ?: ""

        // Arguments are positional, so their order must match Flight's constructor. Missing text
        // becomes "", a missing status becomes "INACTIVE", and a missing lastUpdateDate becomes 0.
        // Unlike the other fields, totalJourneyTime is taken from the first group in the whole
        // list that has one.
        return Flight(
            model.pnrNumber ?: "",
            model.surName ?: "",
            model.pnrStatus ?: "INACTIVE",
            flightNumber,
            startFlightSegment?.departureLocationCode.orEmpty(),
            startFlightSegment?.departureLocationName.orEmpty(),
            startFlightSegment?.departureCityName.orEmpty(),
            startDate,
            startTimeZone,
            endFlightSegment?.arrivalLocationCode.orEmpty(),
            endFlightSegment?.arrivalLocationName.orEmpty(),
            endFlightSegment?.arrivalCityName.orEmpty(),
            endDate,
            endTimeZone,
            flightSegmentGroup?.flightSegmentGroupId.orEmpty(),
            model.flightSegmentGroups?.find{ it.totalJourneyTime != null }?.totalJourneyTime.orEmpty(),
            model.paymentStatus ?: "",
            model.tripType ?: "",
            model.lastUpdateDate ?: 0L
        )
    }

    /**
     * Scalars are copied unchanged. Nullable lists and objects are mapped element by element, and
     * null stays null rather than turning into an empty list. pnrContact is always non-null
     * because it goes through the merge.
     */
    override fun mapToDomain(response: PnrResponse): Pnr {
        return Pnr(
            pnrNumber = response.pnrNumber,
            pnrStatus = response.pnrStatus,
            lastModifiedDateTime = response.lastModifiedDateTime,
            lastModifiedDateTimeZone = response.lastModifiedDateTimeZone,
            pnrTimeLimit = response.pnrTimeLimit?.map { pnrTimeLimitResponseMapper.mapToDomain(it) },
            totalAmount = response.totalAmount,
            totalAmountPaid = response.totalAmountPaid,
            totalAmountToBePaid = response.totalAmountToBePaid,
            totalAmountPaidByMiles = response.totalAmountPaidByMiles,
            totalAmountPaidForTicket = response.totalAmountPaidForTicket,
            currencyCode = response.currencyCode,
            currency = response.currency,
            currencyOfMilesPayment = response.currencyOfMilesPayment,
            numberOfSeats = response.numberOfSeats,
            flightSegmentGroups = response.flightSegmentGroups?.map {
                flightSegmentGroupResponseMapper.mapToDomain(it)
            },
            flightSegmentGroupsCancelled = response.flightSegmentGroupsCancelled?.map {
                // Cancelled groups use the same mapper as active ones, so only the target field
                // tells them apart.
                flightSegmentGroupResponseMapper.mapToDomain(it)
            },
            passengers = response.passengers?.map { passengerResponseMapper.mapToDomain(it) },
            checkInList = response.checkIn?.map { checkInResponseMapper.mapToDomain(it) },
            ancillaryServices = response.ancillaryServices?.map {
                ancillaryServiceResponseMapper.mapToDomain(it)
            },
            unpaidServices = response.unpaidServices?.map {
                // Unpaid services go through the same ancillary-service mapper as paid ones.
                ancillaryServiceResponseMapper.mapToDomain(it)
            },
            vatInfo = response.vatInfo?.let { vatInfoResponseMapper.mapToDomain(it) },
            itineraryPrices = response.itineraryPrice?.map {
                itineraryPriceResponseMapper.mapToDomain(it)
            },
            paymentInfo = response.paymentInfo?.map { paymentInfoResponseMapper.mapToDomain(it) },
            summaryPriceDetails = response.summaryPriceDetails?.map {
                summaryPriceDetailResponseMapper.mapToDomain(it)
            },
            summaryPriceDetailsCancelled = response.summaryPriceDetailsCancelled?.map {
                // Cancelled price details share the summary-price mapper with the active ones.
                summaryPriceDetailResponseMapper.mapToDomain(it)
            },
            feeInformation = response.feeInformation?.map {
                feeInformationResponseMapper.mapToDomain(it)
            },
            sessionId = response.sessionId,
            isAllowUpdateVat = response.isAllowUpdateVat,
            tripType = response.tripType,
            rebook = response.rebook?.let { rebookResponseMapper.mapToDomain(it) },
            isPnrUnpaid = response.isPnrUnpaid,
            rebookable = response.rebookable,
            paymentStatus = response.paymentStatus,
            activatedPaymentGateway = response.activatedPaymentGateway,
            bookingSessionId = response.bookingSessionId,
            pnrContact = mapPnrContactResponseToDomain(response.pnrContact2?.map {
                // Each raw contact is converted first, and the merge then runs on the converted
                // list. A null pnrContact2 gives a PnrContact whose fields are all null.
                pnrContactResponse2Mapper.mapToDomain(
                    it
                )
            }),
            retrievePnrError = response.retrievePnrError?.let { retrievePnrErrorResponseMapper.mapToDomain(it) },
            itineraryPriceSummary = response.itineraryPriceSummary?.let {
                itineraryPriceSummaryResponseMapper.mapToDomain(it)
            },
            isAllowPayLater = response.isAllowPayLater,
            decimalPlaces = response.decimalPlaces
        )
    }
}
