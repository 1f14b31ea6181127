/*
 * Converts flight segment groups between presentation items and domain models, handing nested
 * segments, pricing, check-in info and fare details to the injected mappers. A null nested value
 * stays null in both directions. The two directions set different fields: only mapToPresentation
 * fills totalJourneyTime, stopPoint and rebookable, and only mapToDomain passes rebookingType.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.FlightSegmentGroup

class FlightSegmentGroupItemMapper(
  private val flightSegmentItemMapper: FlightSegmentItemMapper,
  private val pricingInfoItemMapper: PricingInfoItemMapper,
  private val checkInInfoItemMapper: CheckInInfoItemMapper,
  private val fareItemMapper: FareDetailItemMapper
){

  // Folds a colon-separated duration into a single count of its smallest unit
  private fun convertTotalTime(time: String?): Int {
    var total = 0
    // For example, "05:30" gives 5 * 60 + 30 = 330, null gives 0, and a part that is not a number
    // throws NumberFormatException.
    time?.split(":")?.forEach { total = total * 60 + it.toInt() }
    return total
  }


  fun mapToDomain(item: FlightSegmentGroupItem): FlightSegmentGroup {
    return FlightSegmentGroup(
            flightSegmentGroupId = item.flightSegmentGroupId,
            flightSegments = item.flightSegmentItems?.map { flightSegmentItemMapper.mapToDomain(it) },
            pricingInfo = item.pricingInfo?.map { pricingInfoItemMapper.mapToDomain(it) },
            checkInInfo = item.checkInInfo?.let { checkInInfoItemMapper.mapToDomain(it) },
            timeToDeparture = item.timeToDeparture,
            flightStatus = item.flightStatus,
            fareDetail = item.fareDetail?.let { fareItemMapper.mapToDomain(it) },
            rebookingType = item.rebookingType
    )
  }

  fun mapToPresentation(model: FlightSegmentGroup): FlightSegmentGroupItem {
    // stopPoint is the segment count minus one, so three segments give 2 and an empty list gives
    // -1.
    return FlightSegmentGroupItem(
            flightSegmentGroupId = model.flightSegmentGroupId,
            flightSegmentItems = model.flightSegments?.map { flightSegmentItemMapper.mapToPresentation(it) } as ArrayList<FlightSegmentItem>?,
            pricingInfo = model.pricingInfo?.map {pricingInfoItemMapper.mapToPresentation(it) } as ArrayList<PricingInfoItem>?,
            checkInInfo = model.checkInInfo?.let {  checkInInfoItemMapper.mapToPresentation(it) },
            timeToDeparture = model.timeToDeparture,
            totalJourneyTime = model.totalJourneyTime,
            flightStatus = model.flightStatus,
            fareDetail = model.fareDetail?.let { fareItemMapper.mapToPresentation(it) },
            stopPoint = model.flightSegments?.size?.minus(1),
            rebookable = model.rebookable
    )
  }


}
