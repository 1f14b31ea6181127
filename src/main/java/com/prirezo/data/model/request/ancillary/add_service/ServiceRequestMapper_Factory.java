/*
 * Supplies the ServiceRequestMapper objects that AddServiceRequestMapper_Factory needs. get()
 * constructs a new one on each call, and create() returns a shared factory.
 */
package com.prirezo.data.model.request.ancillary.add_service;

import javax.inject.Provider;

public final class ServiceRequestMapper_Factory implements Provider<ServiceRequestMapper> {
  @Override
  public ServiceRequestMapper get() {
    return newInstance();
  }

  public static ServiceRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceRequestMapper newInstance() {
    return new ServiceRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * There is a single factory instance, created lazily on the first create() call.
     */
    private static final ServiceRequestMapper_Factory INSTANCE = new ServiceRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
