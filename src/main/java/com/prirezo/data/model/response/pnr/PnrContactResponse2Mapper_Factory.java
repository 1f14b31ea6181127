/*
 * Supplies PnrContactResponse2Mapper objects, which need no constructor arguments, through one
 * shared factory that every create call returns.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PnrContactResponse2Mapper_Factory implements Provider<PnrContactResponse2Mapper> {
  @Override
  public PnrContactResponse2Mapper get() {
    // Each get builds a separate mapper; only the factory itself is shared.
    return newInstance();
  }

  public static PnrContactResponse2Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PnrContactResponse2Mapper newInstance() {
    return new PnrContactResponse2Mapper();
  }

  public static final class InstanceHolder {
    private static final PnrContactResponse2Mapper_Factory INSTANCE = new PnrContactResponse2Mapper_Factory();

    private InstanceHolder() {}
  }
}
