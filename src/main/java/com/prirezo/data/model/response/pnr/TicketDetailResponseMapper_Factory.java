/*
 * Supplies TicketDetailResponseMapper without any dependencies, and every get() yields a new
 * mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class TicketDetailResponseMapper_Factory implements Provider<TicketDetailResponseMapper> {
  @Override
  public TicketDetailResponseMapper get() {
    return newInstance();
  }

  public static TicketDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketDetailResponseMapper newInstance() {
    return new TicketDetailResponseMapper();
  }

  /**
   * The JVM initializes this holder, and so the single factory, the first time create() reads
   * INSTANCE, and only once.
   */
  public static final class InstanceHolder {
    private static final TicketDetailResponseMapper_Factory INSTANCE = new TicketDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
