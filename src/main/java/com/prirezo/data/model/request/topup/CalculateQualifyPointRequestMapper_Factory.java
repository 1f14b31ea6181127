/*
 * Supplies CalculateQualifyPointRequestMapper objects as a javax.inject Provider; one shared
 * factory comes from create(), and get() delegates to newInstance(), which constructs a new mapper
 * on each call.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class CalculateQualifyPointRequestMapper_Factory implements Provider<CalculateQualifyPointRequestMapper> {
  public static CalculateQualifyPointRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateQualifyPointRequestMapper newInstance() {
    return new CalculateQualifyPointRequestMapper();
  }

  @Override
  public CalculateQualifyPointRequestMapper get() {
    return newInstance();
  }

  /**
   * Lazily holds that shared factory.
   */
  public static final class InstanceHolder {
    private static final CalculateQualifyPointRequestMapper_Factory INSTANCE = new CalculateQualifyPointRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
