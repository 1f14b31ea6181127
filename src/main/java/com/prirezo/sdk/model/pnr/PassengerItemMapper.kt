/*
 * Converts passengers between the presentation PassengerItem and the domain Passenger, handing
 * ticket and loyalty sub-objects to the injected mappers. It also wraps regulatory documents into
 * a request parameter. The two directions copy different fields. mapToDomain sends oldPaxType,
 * linked passengers, infant flags and departure days, while mapToPresentation fills memberNumber
 * and isViewBoardingPass instead. A round trip therefore drops the fields that only one direction
 * carries.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.Passenger
import app.booking.param.RegulatoryDocumentParam

class PassengerItemMapper(
    private val ticketDetailItemMapper: TicketDetailItemMapper,
    private val loyaltyInfoItemMapper: LoyaltyInfoItemMapper
) {
    fun mapToDomain(item: PassengerItem): Passenger {
        return Passenger(
            namePrefixCode = item.namePrefixCode,
            paxType = item.paxType,
            oldPaxType = item.oldPaxType,
            ticketDetail = item.ticketDetail?.run {
                ticketDetailItemMapper.mapToDomain(this)
            },
            dob = item.dob,
            lastName = item.lastName,
            firstName = item.firstName,
            paxId = item.paxId,
            parentPaxId = item.parentPaxId,
            nationalityCode = item.nationalityCode,
            loyaltyInfo = item.loyaltyInfo?.run {
                loyaltyInfoItemMapper.mapToDomain(this)
            },
            numberInParty = item.numberInParty,
            isPassengerBelongedToInfant = item.isPassengerBelongedToInfant,
            belongTo = item.belongToAdult?.run {
                this@PassengerItemMapper.mapToDomain(this)
            },
            manageOfInfant = item.manageOfInfant?.run {
                this@PassengerItemMapper.mapToDomain(this)
            },
            dayFromDepartureTime = item.dayFromDepartureTime,
            isAllowCheckInOnline = item.isAllowCheckInOnline
        )
    }

    fun mapToPresentation(model: Passenger): PassengerItem {
        return PassengerItem(
            paxType = model.paxType,
            ticketDetail = model.ticketDetail?.run {
                ticketDetailItemMapper.mapToPresentation(this)
            },
            dob = model.dob,
            lastName = model.lastName,
            firstName = model.firstName,
            paxId = model.paxId,
            parentPaxId = model.parentPaxId,
            numberInParty = model.numberInParty,
            memberNumber = model.memberNumber,
            loyaltyInfo = model.loyaltyInfo?.run {
                // Missing loyalty data becomes a default item with three nulls and true, so a
                // PassengerItem built here never has a null loyaltyInfo.
                loyaltyInfoItemMapper.mapToPresentation(this)
            } ?: LoyaltyInfoItem(null, null, null, true),
            namePrefixCode = model.namePrefixCode,
            isViewBoardingPass = model.isViewBoardingPass,
            isAllowCheckInOnline = model.isAllowCheckInOnline,
            nationalityCode = model.nationalityCode
        )
    }

    /**
     * A null argument still yields a parameter object, with all four fields null.
     */
    fun mapToRegulatoryDocumentParam(documents: RegulatoryDocuments?): RegulatoryDocumentParam {
        return RegulatoryDocumentParam(
            documents?.documentType,
            documents?.documentNumber,
            documents?.issuanceCountryCode,
            documents?.expiryDate
        )
    }
}
