/*
 * Supplies ServiceResponseMapper objects through the javax.inject Provider interface. get and
 * newInstance make a new mapper per call, while create reuses a single factory.
 */
package com.prirezo.data.model.response.booking.farerule;

import javax.inject.Provider;

public final class ServiceResponseMapper_Factory implements Provider<ServiceResponseMapper> {
  @Override
  public ServiceResponseMapper get() {
    return newInstance();
  }

  public static ServiceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceResponseMapper newInstance() {
    return new ServiceResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, when create first reads this holder.
     */
    private static final ServiceResponseMapper_Factory INSTANCE = new ServiceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
