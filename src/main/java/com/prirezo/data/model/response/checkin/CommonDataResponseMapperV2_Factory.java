package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Provides CommonDataResponseMapperV2, which needs no dependencies. create always returns one
 * factory held by InstanceHolder, and each get yields a fresh mapper from newInstance.
 */
public final class CommonDataResponseMapperV2_Factory implements Provider<CommonDataResponseMapperV2> {
  @Override
  public CommonDataResponseMapperV2 get() {
    return newInstance();
  }

  public static CommonDataResponseMapperV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonDataResponseMapperV2 newInstance() {
    return new CommonDataResponseMapperV2();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, on the first create call, and every caller then shares it.
     */
    private static final CommonDataResponseMapperV2_Factory INSTANCE = new CommonDataResponseMapperV2_Factory();

    private InstanceHolder() {}
  }
}
