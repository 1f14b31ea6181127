/*
 * Supplies AttachmentRequestMapper objects, which have no dependencies; get() returns a new mapper
 * on every call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class AttachmentRequestMapper_Factory implements Provider<AttachmentRequestMapper> {
  @Override
  public AttachmentRequestMapper get() {
    return newInstance();
  }

  public static AttachmentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentRequestMapper newInstance() {
    return new AttachmentRequestMapper();
  }

  /**
   * Lazy holder: the shared factory is created when create() first touches this class, and the
   * private constructor keeps the holder itself from being instantiated.
   */
  public static final class InstanceHolder {
    private static final AttachmentRequestMapper_Factory INSTANCE = new AttachmentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
