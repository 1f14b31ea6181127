/*
 * Supplies DocumentRequestMapper objects, which have no dependencies: create() gives the shared
 * factory, while get() builds a new mapper on each call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class DocumentRequestMapper_Factory implements Provider<DocumentRequestMapper> {
  @Override
  public DocumentRequestMapper get() {
    return newInstance();
  }

  public static DocumentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentRequestMapper newInstance() {
    return new DocumentRequestMapper();
  }

  /**
   * Initialized lazily by the JVM on first access.
   */
  public static final class InstanceHolder {
    private static final DocumentRequestMapper_Factory INSTANCE = new DocumentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
