/*
 * Produces BBCOutStandingResponseMapper instances with no dependencies. It also serves as the
 * source of the inner mapper for the list factory. Each get() constructs a fresh mapper even
 * though create() always returns the same factory.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class BBCOutStandingResponseMapper_Factory implements Provider<BBCOutStandingResponseMapper> {
  @Override
  public BBCOutStandingResponseMapper get() {
    return newInstance();
  }

  public static BBCOutStandingResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BBCOutStandingResponseMapper newInstance() {
    return new BBCOutStandingResponseMapper();
  }

  /**
   * Holds the lone factory. The JVM initializes this class once, on first use.
   */
  public static final class InstanceHolder {
    private static final BBCOutStandingResponseMapper_Factory INSTANCE = new BBCOutStandingResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
