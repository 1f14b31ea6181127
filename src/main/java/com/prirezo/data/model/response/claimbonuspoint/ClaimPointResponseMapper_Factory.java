/*
 * Supplies ClaimPointResponseMapper objects, which take no constructor arguments. create() returns
 * one shared factory, but get() still constructs a new mapper on every call.
 */
package com.prirezo.data.model.response.claimbonuspoint;

import javax.inject.Provider;

public final class ClaimPointResponseMapper_Factory implements Provider<ClaimPointResponseMapper> {
  @Override
  public ClaimPointResponseMapper get() {
    return newInstance();
  }

  public static ClaimPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimPointResponseMapper newInstance() {
    return new ClaimPointResponseMapper();
  }

  /**
   * The JVM builds INSTANCE once, when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final ClaimPointResponseMapper_Factory INSTANCE = new ClaimPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
