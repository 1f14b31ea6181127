/*
 * Supplies AncillaryTypeResponseMapper objects that take no inputs; create() returns the shared
 * factory in InstanceHolder, and each get() or newInstance() call builds a distinct mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class AncillaryTypeResponseMapper_Factory implements Provider<AncillaryTypeResponseMapper> {
  @Override
  public AncillaryTypeResponseMapper get() {
    return newInstance();
  }

  public static AncillaryTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AncillaryTypeResponseMapper newInstance() {
    return new AncillaryTypeResponseMapper();
  }

  /**
   * Initialized by the JVM once, on first use of this holder.
   */
  public static final class InstanceHolder {
    private static final AncillaryTypeResponseMapper_Factory INSTANCE = new AncillaryTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
