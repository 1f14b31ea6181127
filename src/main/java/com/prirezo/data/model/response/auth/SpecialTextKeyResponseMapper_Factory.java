/*
 * Hands out new SpecialTextKeyResponseMapper instances, one of the eight inputs the
 * CommonDataBbcResponseMapper factory combines, through a single shared factory.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class SpecialTextKeyResponseMapper_Factory implements Provider<SpecialTextKeyResponseMapper> {
  @Override
  public SpecialTextKeyResponseMapper get() {
    return newInstance();
  }

  public static SpecialTextKeyResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialTextKeyResponseMapper newInstance() {
    return new SpecialTextKeyResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so the factory is only instantiated on the first create(), relying on
     * the JVM's once-only class initialisation.
     */
    private static final SpecialTextKeyResponseMapper_Factory INSTANCE = new SpecialTextKeyResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
