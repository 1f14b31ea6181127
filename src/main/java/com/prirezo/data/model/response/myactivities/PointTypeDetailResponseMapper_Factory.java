/*
 * Builds dependency-free PointTypeDetailResponseMapper objects, a new one per get(); because it
 * implements Provider of that type, it can fill the Provider that
 * ActivityDetailResponseMapper_Factory stores.
 */
package com.prirezo.data.model.response.myactivities;

import javax.inject.Provider;

public final class PointTypeDetailResponseMapper_Factory implements Provider<PointTypeDetailResponseMapper> {
  @Override
  public PointTypeDetailResponseMapper get() {
    return newInstance();
  }

  public static PointTypeDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointTypeDetailResponseMapper newInstance() {
    return new PointTypeDetailResponseMapper();
  }

  /**
   * Holder class: INSTANCE is created when create() first loads this class, and then reused.
   */
  public static final class InstanceHolder {
    private static final PointTypeDetailResponseMapper_Factory INSTANCE = new PointTypeDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
