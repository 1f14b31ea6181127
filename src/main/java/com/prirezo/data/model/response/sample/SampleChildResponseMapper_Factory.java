/*
 * Provides SampleChildResponseMapper objects through a stateless, shared factory that needs no
 * dependencies.
 */
package com.prirezo.data.model.response.sample;

import javax.inject.Provider;

public final class SampleChildResponseMapper_Factory implements Provider<SampleChildResponseMapper> {
  @Override
  public SampleChildResponseMapper get() {
    // Nothing is cached here, so two get() calls return two distinct mappers; only the factory
    // itself is shared.
    return newInstance();
  }

  public static SampleChildResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SampleChildResponseMapper newInstance() {
    return new SampleChildResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SampleChildResponseMapper_Factory INSTANCE = new SampleChildResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
