/*
 * Produces RegulatoryDocumentRequestMapper objects, which have no dependencies, so create() can
 * always return one stateless factory.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class RegulatoryDocumentRequestMapper_Factory implements Provider<RegulatoryDocumentRequestMapper> {
  @Override
  public RegulatoryDocumentRequestMapper get() {
    return newInstance();
  }

  public static RegulatoryDocumentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegulatoryDocumentRequestMapper newInstance() {
    return new RegulatoryDocumentRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes the holder class; every get() on it still
     * returns a new mapper.
     */
    private static final RegulatoryDocumentRequestMapper_Factory INSTANCE = new RegulatoryDocumentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
