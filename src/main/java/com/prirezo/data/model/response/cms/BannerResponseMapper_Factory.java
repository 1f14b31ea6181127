/*
 * Yields BannerResponseMapper instances that need no constructor arguments. create() shares a
 * single factory, while get() allocates a new mapper per call.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class BannerResponseMapper_Factory implements Provider<BannerResponseMapper> {
  @Override
  public BannerResponseMapper get() {
    return newInstance();
  }

  public static BannerResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerResponseMapper newInstance() {
    return new BannerResponseMapper();
  }

  /**
   * The factory is created lazily, exactly once, when this holder class first loads.
   */
  public static final class InstanceHolder {
    private static final BannerResponseMapper_Factory INSTANCE = new BannerResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
