/*
 * Supplies GuestRequestMapper objects. get() and newInstance() construct a new mapper on each
 * call, and create() returns one shared factory.
 */
package com.prirezo.data.model.request.ancillary.service;

import javax.inject.Provider;

public final class GuestRequestMapper_Factory implements Provider<GuestRequestMapper> {
  @Override
  public GuestRequestMapper get() {
    return newInstance();
  }

  public static GuestRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestRequestMapper newInstance() {
    return new GuestRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * It is created lazily, and only once, when create() first reads it.
     */
    private static final GuestRequestMapper_Factory INSTANCE = new GuestRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
