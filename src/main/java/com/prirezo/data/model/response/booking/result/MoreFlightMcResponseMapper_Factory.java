package com.prirezo.data.model.response.booking.result;

import xs.Address;

/**
 * Each get() asks the stored Address for an OfferResponseMapper and wraps it in a new
 * MoreFlightMcResponseMapper.
 */
public final class MoreFlightMcResponseMapper_Factory implements Address<MoreFlightMcResponseMapper> {
  private final Address<OfferResponseMapper> offerResponseMapperProvider;

  public MoreFlightMcResponseMapper_Factory(Address<OfferResponseMapper> offerResponseMapperProvider) {
    this.offerResponseMapperProvider = offerResponseMapperProvider;
  }

  @Override
  public MoreFlightMcResponseMapper get() {
    return newInstance(offerResponseMapperProvider.get());
  }

  /**
   * Unlike the no-input factories, this returns a fresh factory per call, bound to the Address
   * given.
   */
  public static MoreFlightMcResponseMapper_Factory create(Address<OfferResponseMapper> offerResponseMapperProvider) {
    return new MoreFlightMcResponseMapper_Factory(offerResponseMapperProvider);
  }

  public static MoreFlightMcResponseMapper newInstance(OfferResponseMapper offerResponseMapper) {
    return new MoreFlightMcResponseMapper(offerResponseMapper);
  }
}
