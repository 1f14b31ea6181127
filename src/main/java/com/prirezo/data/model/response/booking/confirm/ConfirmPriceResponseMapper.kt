/*
 * Converts a confirm-price response into the domain ConfirmPrice. Plain fields are copied
 * unchanged, and each nested part goes to its own injected mapper. List sections go element by
 * element through a child mapper, while single nested objects take one mapper call, so the result
 * keeps the response's shape. A null section stays null in the domain model instead of becoming an
 * empty list or a default object. The class holds no state beyond its ten child mappers, so one
 * instance can be reused across calls.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.ConfirmPrice
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper
import com.prirezo.data.model.response.pnr.AncillaryServiceResponseMapper
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper
import com.prirezo.data.model.response.pnr.PnrTimeLimitResponseMapper
import com.prirezo.data.model.response.pnr.SummaryPriceDetailResponseMapper

/**
 * Every child mapper comes in through the constructor, so changing how one section is converted
 * means passing a different instance here rather than editing mapToDomain.
 */
class ConfirmPriceResponseMapper(
    private val totalAmountDetailResponseMapper: TotalAmountDetailResponseMapper,
    private val paxPriceDetailResponseMapper: PaxPriceDetailResponseMapper,
    private val flightSegmentGroupResponseMapper: FlightSegmentGroupResponseMapper,
    private val paxDetailResponseMapper: PaxDetailResponseMapper,
    private val ssrDetailResponseMapper: SsrDetailResponseMapper,
    private val feeInformationResponseMapper: FeeInformationResponseMapper,
    private val summaryPriceDetailResponseMapper: SummaryPriceDetailResponseMapper,
    private val ancillaryServiceResponseMapper: AncillaryServiceResponseMapper,
    private val pnrTimeLimitResponseMapper: PnrTimeLimitResponseMapper,
    private val totalAmountToBePaidResponseMapper: TotalAmountToBePaidResponseMapper
) : ResponseMapper<ConfirmPrice, ConfirmPriceResponse> {
    /**
     * Builds the result in one pass over the response. An empty list in the response gives an
     * empty list, and element order is kept because map walks each list in sequence.
     */
    override fun mapToDomain(response: ConfirmPriceResponse): ConfirmPrice {

        return with(response) {
            ConfirmPrice(
                paxCountInfant = paxCountInfant,
                flightSegmentGroups = flightSegmentGroups?.map {
                    flightSegmentGroupResponseMapper.mapToDomain(it)
                },
                paxCountAdult = paxCountAdult,
                paxCountChild = paxCountChild,
                paxPriceDetails = paxPriceDetails?.map {
                    paxPriceDetailResponseMapper.mapToDomain(it)
                },
                totalAmountDetails = totalAmountDetails?.let { totalAmountDetailResponseMapper.mapToDomain(it) },
                paxDetails = paxDetails?.map { paxDetailResponseMapper.mapToDomain(it) },
                pointOfSale = pointOfSale,
                numberOfSeats = numberOfSeats,
                pointOfOriginCurrency = pointOfOriginCurrency,
                ssrDetail = ssrDetail?.map { ssrDetailResponseMapper.mapToDomain(it) },
                feeInformation = feeInformation?.map { feeInformationResponseMapper.mapToDomain(it) },
                summaryPriceDetail = summaryPriceDetail?.map { summaryPriceDetailResponseMapper.mapToDomain(it) },
                ancillaryServices = ancillaryServices?.map { ancillaryServiceResponseMapper.mapToDomain(it) },
                retrieveTimeLimitDetail = retrieveTimeLimitDetail?.let { pnrTimeLimitResponseMapper.mapToDomain(it) },
                totalAmountToBePaid = totalAmountToBePaid?.let { totalAmountToBePaidResponseMapper.mapToDomain(it) },
                isAllowPayLater = isAllowPayLater,
                totalRewardPoint = totalRewardPoint,
                activatedPaymentGateway = activatedPaymentGateway
            )
        }


    }
}
