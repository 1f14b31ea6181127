/*
 * Produces ItineraryFareResponseMapper objects that need no dependencies; each get() returns a
 * newly built mapper, while create() always gives back the same factory from InstanceHolder.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class ItineraryFareResponseMapper_Factory implements Provider<ItineraryFareResponseMapper> {
  @Override
  public ItineraryFareResponseMapper get() {
    return newInstance();
  }

  public static ItineraryFareResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItineraryFareResponseMapper newInstance() {
    return new ItineraryFareResponseMapper();
  }

  /**
   * Lazy holder: INSTANCE is constructed on the first create() call and reused after that.
   */
  public static final class InstanceHolder {
    private static final ItineraryFareResponseMapper_Factory INSTANCE = new ItineraryFareResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
