/*
 * Hands out DocumentTypeResponseMapper instances. Create always returns the one factory held in
 * InstanceHolder, and get, like newInstance, constructs a new mapper on each call without caching
 * it.
 */
package com.prirezo.data.model.response.booking.book;

import javax.inject.Provider;

public final class DocumentTypeResponseMapper_Factory implements Provider<DocumentTypeResponseMapper> {
  @Override
  public DocumentTypeResponseMapper get() {
    return newInstance();
  }

  public static DocumentTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentTypeResponseMapper newInstance() {
    return new DocumentTypeResponseMapper();
  }

  public static final class InstanceHolder {
    private static final DocumentTypeResponseMapper_Factory INSTANCE = new DocumentTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
