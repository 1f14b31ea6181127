/*
 * Supplies ChangePassResponseMapper, a mapper with no dependencies. create() returns the holder's
 * one factory, and get() makes a new mapper per call.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class ChangePassResponseMapper_Factory implements Provider<ChangePassResponseMapper> {
  @Override
  public ChangePassResponseMapper get() {
    return newInstance();
  }

  public static ChangePassResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePassResponseMapper newInstance() {
    return new ChangePassResponseMapper();
  }

  /**
   * The private constructor keeps the holder from being instantiated; only its static field is
   * used.
   */
  public static final class InstanceHolder {
    private static final ChangePassResponseMapper_Factory INSTANCE = new ChangePassResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
