/*
 * Supplies ItineraryChangeRequestMapper objects, each given a SegmentChangeRequestMapper from the
 * stored provider; when wired with SegmentChangeRequestMapper_Factory and
 * FlightSegmentDetailRequestMapper_Factory, one get() here builds the whole chain of mappers.
 */
package com.prirezo.data.model.request.rebook;

import javax.inject.Provider;

public final class ItineraryChangeRequestMapper_Factory implements Provider<ItineraryChangeRequestMapper> {
  private final Provider<SegmentChangeRequestMapper> segmentChangeRequestMapperProvider;

  public ItineraryChangeRequestMapper_Factory(
      Provider<SegmentChangeRequestMapper> segmentChangeRequestMapperProvider) {
    this.segmentChangeRequestMapperProvider = segmentChangeRequestMapperProvider;
  }

  /**
   * create() returns a fresh factory each time rather than a cached one.
   */
  public static ItineraryChangeRequestMapper_Factory create(
      Provider<SegmentChangeRequestMapper> segmentChangeRequestMapperProvider) {
    return new ItineraryChangeRequestMapper_Factory(segmentChangeRequestMapperProvider);
  }

  public static ItineraryChangeRequestMapper newInstance(
      SegmentChangeRequestMapper segmentChangeRequestMapper) {
    return new ItineraryChangeRequestMapper(segmentChangeRequestMapper);
  }

  @Override
  public ItineraryChangeRequestMapper get() {
    // The provider is asked again per call, so each itinerary mapper can get its own segment
    // mapper.
    return newInstance(segmentChangeRequestMapperProvider.get());
  }
}
