/*
 * Produces EarnPointResponseMapper instances needing no dependencies. The factory is a shared
 * singleton, but get() still constructs a new mapper every time.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class EarnPointResponseMapper_Factory implements Provider<EarnPointResponseMapper> {
  @Override
  public EarnPointResponseMapper get() {
    return newInstance();
  }

  public static EarnPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarnPointResponseMapper newInstance() {
    return new EarnPointResponseMapper();
  }

  /**
   * Loading this holder class on first create() creates the single factory once.
   */
  public static final class InstanceHolder {
    private static final EarnPointResponseMapper_Factory INSTANCE = new EarnPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
