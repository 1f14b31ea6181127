/*
 * Builds an OriginDestinationInfoItem from an OriginDestinationInfo by copying the plain values as
 * they are. The trips date, each flexible option and each offer are passed to the injected
 * mappers. Null stays null: a missing tripsDate or list is never handed to a mapper, and list
 * order is kept.
 */
package com.prirezo.sdk.model.booking.searchflight

import searchflight.OriginDestinationInfo

class OriginDestinationInfoItemMapper(
  private val flexibleOptionItemMapper: FlexibleOptionItemMapper,
  private val tripsDateItemMapper: TripsDateItemMapper,
  private val offerItemMapper: OfferItemMapper
) {

  fun mapToPresentation(model: OriginDestinationInfo) = model.run {
    OriginDestinationInfoItem(
    destinationLocationName = destinationLocationName,
    originalCode = originalCode,
    originalLocationName = originalLocationName,
    searchIndex = searchIndex,
    tripsDate = tripsDate?.let {tripsDateItemMapper.mapToPresentation(it) },
    departureDate = departureDate,
    isPartOfRoundTrip = isPartOfRoundTrip,
    originalCityName = originalCityName,
    currencyCode = currencyCode,
    destinationCode = destinationCode,
    destinationCityName = destinationCityName,
    flexibleOptions = flexibleOptions?.map(flexibleOptionItemMapper::mapToPresentation),
    cabin = cabin,
    fareFamily = fareFamily,
    fareFamilyName = fareFamilyName,
    offers = offers?.map(offerItemMapper::mapToPresentation)
  )
  }
}
