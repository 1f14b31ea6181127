/*
 * Supplies ItineraryRequestMapper objects, a new one on each get() call.
 * MandatoryByItineraryRequestMapper_Factory accepts a provider of this type.
 */
package com.prirezo.data.model.request.booking.book;

import javax.inject.Provider;

public final class ItineraryRequestMapper_Factory implements Provider<ItineraryRequestMapper> {
  @Override
  public ItineraryRequestMapper get() {
    return newInstance();
  }

  public static ItineraryRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItineraryRequestMapper newInstance() {
    return new ItineraryRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * It is created lazily on the first create() call and then reused.
     */
    private static final ItineraryRequestMapper_Factory INSTANCE = new ItineraryRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
