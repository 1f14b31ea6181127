/*
 * Provides TravelerResponseMapper objects that depend on a PriceResponseMapper, so the
 * per-traveler mapping step can delegate price mapping.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class TravelerResponseMapper_Factory implements Provider<TravelerResponseMapper> {
  private final Provider<PriceResponseMapper> priceResponseMapperProvider;

  public TravelerResponseMapper_Factory(
      Provider<PriceResponseMapper> priceResponseMapperProvider) {
    this.priceResponseMapperProvider = priceResponseMapperProvider;
  }

  @Override
  public TravelerResponseMapper get() {
    // The price mapper is fetched on every call; if it comes from PriceResponseMapper_Factory,
    // each traveler mapper gets its own new price mapper.
    return newInstance(priceResponseMapperProvider.get());
  }

  public static TravelerResponseMapper_Factory create(
      Provider<PriceResponseMapper> priceResponseMapperProvider) {
    return new TravelerResponseMapper_Factory(priceResponseMapperProvider);
  }

  /**
   * A caller that already holds a price mapper can build a traveler mapper directly with this
   * method.
   */
  public static TravelerResponseMapper newInstance(PriceResponseMapper priceResponseMapper) {
    return new TravelerResponseMapper(priceResponseMapper);
  }
}
