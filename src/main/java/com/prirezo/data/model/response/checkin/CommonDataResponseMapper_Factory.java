package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Supplies CommonDataResponseMapper with no dependencies. create gives back one shared factory,
 * and get delegates to newInstance so each call produces a distinct mapper.
 */
public final class CommonDataResponseMapper_Factory implements Provider<CommonDataResponseMapper> {
  @Override
  public CommonDataResponseMapper get() {
    return newInstance();
  }

  public static CommonDataResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonDataResponseMapper newInstance() {
    return new CommonDataResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created when InstanceHolder is first loaded, then returned unchanged by create.
     */
    private static final CommonDataResponseMapper_Factory INSTANCE = new CommonDataResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
