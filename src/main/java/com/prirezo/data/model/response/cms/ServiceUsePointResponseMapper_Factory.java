/*
 * Yields ServiceUsePointResponseMapper objects, which take no arguments. Only one factory exists,
 * reached through create(), yet every get() builds a fresh mapper rather than reusing one.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class ServiceUsePointResponseMapper_Factory implements Provider<ServiceUsePointResponseMapper> {
  @Override
  public ServiceUsePointResponseMapper get() {
    return newInstance();
  }

  public static ServiceUsePointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceUsePointResponseMapper newInstance() {
    return new ServiceUsePointResponseMapper();
  }

  /**
   * Class-initialization semantics guarantee the factory is built exactly once, on first access.
   */
  public static final class InstanceHolder {
    private static final ServiceUsePointResponseMapper_Factory INSTANCE = new ServiceUsePointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
