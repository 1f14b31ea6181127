package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Supplies DocumentResponseMapper without dependencies. create returns a single lazily held
 * factory, and each get call builds a new mapper via newInstance.
 */
public final class DocumentResponseMapper_Factory implements Provider<DocumentResponseMapper> {
  @Override
  public DocumentResponseMapper get() {
    return newInstance();
  }

  public static DocumentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentResponseMapper newInstance() {
    return new DocumentResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Constructed by the JVM on first access and shared afterward.
     */
    private static final DocumentResponseMapper_Factory INSTANCE = new DocumentResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
