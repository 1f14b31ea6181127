package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Supplies SeatNumberResponseMapper with no dependencies. create returns one shared factory held
 * in InstanceHolder, and each get produces a new mapper via newInstance.
 */
public final class SeatNumberResponseMapper_Factory implements Provider<SeatNumberResponseMapper> {
  @Override
  public SeatNumberResponseMapper get() {
    return newInstance();
  }

  public static SeatNumberResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatNumberResponseMapper newInstance() {
    return new SeatNumberResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * The nested class defers building this until create first accesses it, then it is reused.
     */
    private static final SeatNumberResponseMapper_Factory INSTANCE = new SeatNumberResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
