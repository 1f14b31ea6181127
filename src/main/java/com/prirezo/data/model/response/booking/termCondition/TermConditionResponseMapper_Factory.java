/*
 * Provides TermConditionResponseMapper without any dependencies. create returns a single factory
 * stored in InstanceHolder, and get delegates to newInstance, so every call yields a fresh mapper
 * instead of a cached one.
 */
package com.prirezo.data.model.response.booking.termCondition;

import javax.inject.Provider;

public final class TermConditionResponseMapper_Factory implements Provider<TermConditionResponseMapper> {
  @Override
  public TermConditionResponseMapper get() {
    return newInstance();
  }

  public static TermConditionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermConditionResponseMapper newInstance() {
    return new TermConditionResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Because it lives in a nested class, this factory is only constructed when create first
     * touches InstanceHolder.
     */
    private static final TermConditionResponseMapper_Factory INSTANCE = new TermConditionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
