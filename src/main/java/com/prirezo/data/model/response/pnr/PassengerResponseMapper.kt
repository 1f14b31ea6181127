/*
 * Builds the domain Passenger from a PassengerResponse. Scalar fields are copied directly, and the
 * nested ticket detail and loyalty info go to their injected mappers.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.Passenger
import com.prirezo.data.model.response.ResponseMapper

class PassengerResponseMapper(
    private val ticketDetailResponseMapper: TicketDetailResponseMapper,
    private val loyaltyInfoResponseMapper: LoyaltyInfoResponseMapper,
) : ResponseMapper<Passenger, PassengerResponse> {
    /**
     * Each nested mapper runs only when its part is present, so a null ticket_detail or
     * loyalty_info stays null in the domain Passenger instead of failing.
     */
    override fun mapToDomain(response: PassengerResponse): Passenger {
        // dob, paxType and the prefix code stay raw strings with no parsing here, so any malformed
        // value passes through unchanged.
        return Passenger(
            paxId = response.paxId,
            parentPaxId = response.parentPaxId,
            namePrefixCode = response.namePrefixCode,
            firstName = response.firstName,
            lastName = response.lastName,
            dob = response.dob,
            paxType = response.paxType,
            ticketDetail = response.ticketDetail?.let {
                ticketDetailResponseMapper.mapToDomain(
                    it
                )
            },
            loyaltyInfo = response.loyaltyInfo?.let { loyaltyInfoResponseMapper.mapToDomain(it) },
            numberInParty = response.numberInParty,
            isViewBoardingPass = response.isViewBoardingPass,
            isAllowCheckInOnline = response.isAllowCheckInOnline
        )
    }

}
