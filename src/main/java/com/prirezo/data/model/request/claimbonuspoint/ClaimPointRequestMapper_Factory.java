/*
 * Hands out ClaimPointRequestMapper objects through the javax.inject Provider interface. Each
 * get() builds a new mapper, while create() returns one shared factory.
 */
package com.prirezo.data.model.request.claimbonuspoint;

import javax.inject.Provider;

public final class ClaimPointRequestMapper_Factory implements Provider<ClaimPointRequestMapper> {
  @Override
  public ClaimPointRequestMapper get() {
    return newInstance();
  }

  public static ClaimPointRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimPointRequestMapper newInstance() {
    return new ClaimPointRequestMapper();
  }

  /**
   * Its static field is set up only when create() first reads it, and only once.
   */
  public static final class InstanceHolder {
    private static final ClaimPointRequestMapper_Factory INSTANCE = new ClaimPointRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
