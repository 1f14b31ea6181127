/*
 * Creates RetrievePnrErrorResponseMapper objects with no dependencies. create always returns the
 * one factory held in InstanceHolder, while get delegates to newInstance for a new mapper each
 * time.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class RetrievePnrErrorResponseMapper_Factory implements Provider<RetrievePnrErrorResponseMapper> {
  @Override
  public RetrievePnrErrorResponseMapper get() {
    return newInstance();
  }

  public static RetrievePnrErrorResponseMapper_Factory create() {
    // Reading INSTANCE here triggers InstanceHolder's initialization on first use.
    return InstanceHolder.INSTANCE;
  }

  public static RetrievePnrErrorResponseMapper newInstance() {
    return new RetrievePnrErrorResponseMapper();
  }

  public static final class InstanceHolder {
    private static final RetrievePnrErrorResponseMapper_Factory INSTANCE = new RetrievePnrErrorResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
