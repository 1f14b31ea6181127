/*
 * Translates between booking presentation models and network types in both directions. mapToParam
 * assembles the book-flight request from three private helpers: air bound ids taken from the PNR's
 * flight segment groups, passengers converted by passenger type with reformatted birth dates, and
 * a contact block built from the contact item. mapToPresentation goes the other way, turning the
 * booking response into a BookFlightItem and handing the nested PNR to the injected PNR mapper.
 * Null inputs produce empty lists or all-null fields rather than failures.
 */
package com.prirezo.sdk.model.booking.book

import booking2.BookFlight
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PassengerItemMapper
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.PnrItemMapper
import app.booking.param.AddressParam
import app.booking.param.BookFlightParam
import app.booking.param.PassengersParam
import app.booking.param.PnrContactParam
import app.util.DateUtils
import java.util.Locale

class BookFlightItemMapper(
    private val pnrItemMapper: PnrItemMapper,
    private val passengerItemMapper: PassengerItemMapper
) {

    /**
     * Collects one id string per flight segment group, in group order, and returns an empty list
     * when the PNR or its group list is null.
     */
    private fun getLstAirBoundIdParam(pnrItem: PnrItem?): List<String> {
        val lstAirBoundId = arrayListOf<String>()
        pnrItem?.flightSegmentGroups?.forEach { item ->
            lstAirBoundId.add(item.airBoundId.toString())
        }
        return lstAirBoundId
    }

    private fun getLstPassengerParam(lstPassenger: List<PassengerItem>?): List<PassengersParam> {
        val lstPassengerParam = arrayListOf<PassengersParam>()
        lstPassenger?.let { list ->
            list.forEach { item ->
                val arrRegulatoryDocument =
                    passengerItemMapper.mapToRegulatoryDocumentParam(item.regulatoryDocuments)
                // Type matching is case-sensitive, so "inf" or "adt" fall through to the last
                // branch. This branch passes its arguments by position, so it relies on the
                // PassengersParam constructor's parameter order to put parentPaxId in the right
                // slot.
                if (item.paxType.equals("INF", ignoreCase = false)) {
                    // Infants also carry the id of the accompanying passenger
                    lstPassengerParam.add(
                        PassengersParam(
                            item.namePrefixCode,
                            item.dob?.let {
                                // A missing birth date stays null. Otherwise DateUtils converts
                                // between the day-first slash pattern and the year-first dashed
                                // pattern, using the device locale and without GMT parsing.
                                DateUtils.formatDateTime(
                                    Locale.getDefault(),
                                    it,
                                    "dd/MM/yyyy",
                                    "yyyy-MM-dd",
                                    parseInGmt = false
                                )
                            },
                            item.memberNumber,
                            item.lastName,
                            item.parentPaxId,
                            item.firstName,
                            item.paxId,
                            item.paxType,
                            item.nationalityCode,
                            listOf(arrRegulatoryDocument)
                        )
                    )
                } else if (item.paxType.equals("ADT", ignoreCase = false)) {
                    // Uses named arguments and sets no parent id. The fields are the same as in
                    // the fallback branch below.
                    lstPassengerParam.add(
                        PassengersParam(
                            guestId = item.paxId,
                            surName = item.lastName,
                            givenName = item.firstName,
                            namePrefixCode = item.namePrefixCode,
                            guestType = item.paxType,
                            dateOfBirth = item.dob?.let {
                                DateUtils.formatDateTime(
                                    Locale.getDefault(),
                                    it,
                                    "dd/MM/yyyy",
                                    "yyyy-MM-dd",
                                    parseInGmt = false
                                )
                            },
                            loyaltyNumber = item.memberNumber,
                            nationalityCode = item.nationalityCode,
                            regulatoryDocuments = listOf(arrRegulatoryDocument)
                        )
                    )
                } else {
                    // Fallback for any other type code. It builds exactly the same param as the
                    // adult branch.
                    lstPassengerParam.add(
                        PassengersParam(
                            guestId = item.paxId,
                            surName = item.lastName,
                            givenName = item.firstName,
                            namePrefixCode = item.namePrefixCode,
                            guestType = item.paxType,
                            dateOfBirth = item.dob?.let {
                                DateUtils.formatDateTime(
                                    Locale.getDefault(),
                                    it,
                                    "dd/MM/yyyy",
                                    "yyyy-MM-dd",
                                    parseInGmt = false
                                )
                            },
                            loyaltyNumber = item.memberNumber,
                            nationalityCode = item.nationalityCode,
                            regulatoryDocuments = listOf(arrRegulatoryDocument)
                        )
                    )
                }
            }
        }
        // A null passenger list gives an empty list, never null.
        return lstPassengerParam
    }

    /**
     * A null contact does not fail: each field becomes null, and a param with a null-filled
     * address is still returned.
     */
    private fun getPnrContactParam(pnrContact: PnrContactItem?): PnrContactParam {
        with(pnrContact) {
            val givenName = this?.givenName
            val surName = this?.surName
            val phoneCountryCode = this?.phoneNumberCountryCode
            val phoneNumber = this?.phoneNumber
            val email = this?.emailAddress

            // AddressParam takes country code, email and number by position, so this argument
            // order must match its constructor.
            val addressParam = AddressParam(phoneCountryCode, email, phoneNumber)
            return PnrContactParam(
                address = addressParam,
                givenName = givenName,
                surName = surName
            )
        }
    }

    /**
     *  mapToParam converts the presentation [PnrItem] to [BookFlightParam] to build query param.
     */
    fun mapToParam(
        pnrItem: PnrItem?,
        passengers: List<PassengerItem>?,
        pnrContactItem: PnrContactItem?,
        offerId: String?
    ): BookFlightParam {
        return BookFlightParam(
            airBoundId = getLstAirBoundIdParam(pnrItem),
            passengers = getLstPassengerParam(passengers),
            pnrContact = getPnrContactParam(pnrContactItem),
            airOfferId = offerId
        )
    }

    /**
     * convert the POJO model book flight [BookFlight] to UI model [BookFlightItem].
     */
    fun mapToPresentation(model: BookFlight): BookFlightItem {
        // surName is not set here and keeps its null default, and pnrInformation is converted only
        // when the response carries one.
        return with(model) {

            BookFlightItem(
                pnrCode = pnrCode,
                tripType = tripType,
                bookingTransactionId = bookingTransactionId,
                pnrInformation = pnrInformation?.let { pnrItemMapper.mapToPresentation(it) }
            )
        }
    }
}
