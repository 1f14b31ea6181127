/*
 * Builds MandatoryByItineraryRequestMapper objects, each given an ItineraryRequestMapper pulled
 * from the stored provider when get() runs. create() makes a new factory on each call, not a
 * shared one.
 */
package com.prirezo.data.model.request.booking.book;

import javax.inject.Provider;

public final class MandatoryByItineraryRequestMapper_Factory implements Provider<MandatoryByItineraryRequestMapper> {
  private final Provider<ItineraryRequestMapper> itineraryRequestMapperProvider;

  public MandatoryByItineraryRequestMapper_Factory(
      Provider<ItineraryRequestMapper> itineraryRequestMapperProvider) {
    this.itineraryRequestMapperProvider = itineraryRequestMapperProvider;
  }

  @Override
  public MandatoryByItineraryRequestMapper get() {
    // The provider is queried on each call, so whether mappers share one ItineraryRequestMapper
    // depends on it. ItineraryRequestMapper_Factory.create() would give each mapper a new one.
    return newInstance(itineraryRequestMapperProvider.get());
  }

  public static MandatoryByItineraryRequestMapper_Factory create(
      Provider<ItineraryRequestMapper> itineraryRequestMapperProvider) {
    return new MandatoryByItineraryRequestMapper_Factory(itineraryRequestMapperProvider);
  }

  public static MandatoryByItineraryRequestMapper newInstance(
      ItineraryRequestMapper itineraryRequestMapper) {
    return new MandatoryByItineraryRequestMapper(itineraryRequestMapper);
  }
}
