/*
 * Supplies BonusPointResponseMapper without dependencies: create() returns a single shared
 * factory, and get() builds a new mapper each time.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class BonusPointResponseMapper_Factory implements Provider<BonusPointResponseMapper> {
  @Override
  public BonusPointResponseMapper get() {
    return newInstance();
  }

  public static BonusPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusPointResponseMapper newInstance() {
    return new BonusPointResponseMapper();
  }

  /**
   * INSTANCE is created once, the first time the JVM initializes this holder class.
   */
  public static final class InstanceHolder {
    private static final BonusPointResponseMapper_Factory INSTANCE = new BonusPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
