/*
 * Provides TicketDetailResponseMapper, which needs no inputs. create returns one lazily held
 * factory, and get builds a new mapper on every call through newInstance.
 */
package com.prirezo.data.model.response.booking.transaction;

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

  public static final class InstanceHolder {
    /**
     * Held in a nested class so it is created only on the first create call and then shared.
     */
    private static final TicketDetailResponseMapper_Factory INSTANCE = new TicketDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
