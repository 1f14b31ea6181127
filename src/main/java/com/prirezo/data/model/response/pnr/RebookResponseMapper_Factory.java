/*
 * Provides RebookResponseMapper objects, which need no constructor arguments, through a single
 * factory that create always returns.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class RebookResponseMapper_Factory implements Provider<RebookResponseMapper> {
  @Override
  public RebookResponseMapper get() {
    return newInstance();
  }

  public static RebookResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RebookResponseMapper newInstance() {
    // Constructs a new mapper each time; no instance is reused.
    return new RebookResponseMapper();
  }

  public static final class InstanceHolder {
    private static final RebookResponseMapper_Factory INSTANCE = new RebookResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
