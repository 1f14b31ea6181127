package com.prirezo.data.model.request.rebook;

import xs.a_2;

public final class ItineraryChangeRequestMapper_Factory implements a_2<ItineraryChangeRequestMapper> {
  private final a_2<SegmentChangeRequestMapper> segmentChangeRequestMapperProvider;

  public ItineraryChangeRequestMapper_Factory(
      a_2<SegmentChangeRequestMapper> segmentChangeRequestMapperProvider) {
    this.segmentChangeRequestMapperProvider = segmentChangeRequestMapperProvider;
  }

  /**
   * Builds a new factory per call, since each one wraps its own provider.
   */
  public static ItineraryChangeRequestMapper_Factory create(
      a_2<SegmentChangeRequestMapper> segmentChangeRequestMapperProvider) {
    return new ItineraryChangeRequestMapper_Factory(segmentChangeRequestMapperProvider);
  }

  public static ItineraryChangeRequestMapper newInstance(
      SegmentChangeRequestMapper segmentChangeRequestMapper) {
    return new ItineraryChangeRequestMapper(segmentChangeRequestMapper);
  }

  @Override
  public ItineraryChangeRequestMapper get() {
    // Pulls the segment mapper from its provider on every call, so this factory retains no
    // dependency instance.
    return newInstance(segmentChangeRequestMapperProvider.get());
  }
}
