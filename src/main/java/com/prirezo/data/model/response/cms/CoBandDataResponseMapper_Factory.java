/*
 * Produces CoBandDataResponseMapper objects without dependencies. create() hands out one factory
 * held in InstanceHolder, and each get() builds a separate mapper.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class CoBandDataResponseMapper_Factory implements Provider<CoBandDataResponseMapper> {
  @Override
  public CoBandDataResponseMapper get() {
    return newInstance();
  }

  public static CoBandDataResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoBandDataResponseMapper newInstance() {
    return new CoBandDataResponseMapper();
  }

  /**
   * JVM class initialization makes the one-time creation of INSTANCE thread-safe.
   */
  public static final class InstanceHolder {
    private static final CoBandDataResponseMapper_Factory INSTANCE = new CoBandDataResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
