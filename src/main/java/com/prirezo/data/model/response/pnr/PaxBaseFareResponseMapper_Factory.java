/*
 * Creates PaxBaseFareResponseMapper objects, which take no constructor arguments, through a single
 * factory instance shared by all callers of create.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PaxBaseFareResponseMapper_Factory implements Provider<PaxBaseFareResponseMapper> {
  @Override
  public PaxBaseFareResponseMapper get() {
    // Returns a new mapper on every call rather than reusing one.
    return newInstance();
  }

  public static PaxBaseFareResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaxBaseFareResponseMapper newInstance() {
    return new PaxBaseFareResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PaxBaseFareResponseMapper_Factory INSTANCE = new PaxBaseFareResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
