/*
 * Builds OriginDestinationInfoResponseMapper objects from a trip-date mapper, a flexible-option
 * mapper and an offer mapper. Each get() resolves all three stored providers and passes the
 * results to newInstance, which constructs the mapper with them in that order.
 * MoreFlightMcResponseMapper_Factory also takes an OfferResponseMapper provider, so both mappers
 * depend on whichever offer provider is wired in.
 */
package com.prirezo.data.model.response.booking.result;

import javax.inject.Provider;

public final class OriginDestinationInfoResponseMapper_Factory implements Provider<OriginDestinationInfoResponseMapper> {
  private final Provider<TripsDateResponseMapper> tripsDateResponseMapperProvider;

  private final Provider<FlexibleOptionResponseMapper> flexibleOptionResponseMapperProvider;

  private final Provider<OfferResponseMapper> offerResponseMapperProvider;

  public OriginDestinationInfoResponseMapper_Factory(
      Provider<TripsDateResponseMapper> tripsDateResponseMapperProvider,
      Provider<FlexibleOptionResponseMapper> flexibleOptionResponseMapperProvider,
      Provider<OfferResponseMapper> offerResponseMapperProvider) {
    this.tripsDateResponseMapperProvider = tripsDateResponseMapperProvider;
    this.flexibleOptionResponseMapperProvider = flexibleOptionResponseMapperProvider;
    this.offerResponseMapperProvider = offerResponseMapperProvider;
  }

  @Override
  public OriginDestinationInfoResponseMapper get() {
    // Each provider is called once per get(), in argument order, so a new mapper receives whatever
    // instances those providers return at that moment.
    return newInstance(tripsDateResponseMapperProvider.get(), flexibleOptionResponseMapperProvider.get(), offerResponseMapperProvider.get());
  }

  public static OriginDestinationInfoResponseMapper_Factory create(
      Provider<TripsDateResponseMapper> tripsDateResponseMapperProvider,
      Provider<FlexibleOptionResponseMapper> flexibleOptionResponseMapperProvider,
      Provider<OfferResponseMapper> offerResponseMapperProvider) {
    // Returns a new factory on each call; no factory instance is cached here.
    return new OriginDestinationInfoResponseMapper_Factory(tripsDateResponseMapperProvider, flexibleOptionResponseMapperProvider, offerResponseMapperProvider);
  }

  public static OriginDestinationInfoResponseMapper newInstance(
      TripsDateResponseMapper tripsDateResponseMapper,
      FlexibleOptionResponseMapper flexibleOptionResponseMapper,
      OfferResponseMapper offerResponseMapper) {
    return new OriginDestinationInfoResponseMapper(tripsDateResponseMapper, flexibleOptionResponseMapper, offerResponseMapper);
  }
}
