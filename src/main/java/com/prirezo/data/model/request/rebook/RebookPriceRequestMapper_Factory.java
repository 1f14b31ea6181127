/*
 * Supplies RebookPriceRequestMapper objects as a javax.inject Provider with no inputs, so create()
 * hands back one shared factory and get() constructs a new mapper on every call.
 */
package com.prirezo.data.model.request.rebook;

import javax.inject.Provider;

public final class RebookPriceRequestMapper_Factory implements Provider<RebookPriceRequestMapper> {
  public static RebookPriceRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RebookPriceRequestMapper newInstance() {
    return new RebookPriceRequestMapper();
  }

  @Override
  public RebookPriceRequestMapper get() {
    return newInstance();
  }

  /**
   * Lazy holder for the shared factory.
   */
  public static final class InstanceHolder {
    private static final RebookPriceRequestMapper_Factory INSTANCE = new RebookPriceRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
