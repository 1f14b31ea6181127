/*
 * Supplies fresh BbcSettingResponseMapper instances that have no dependencies; the
 * CommonDataBbcResponseMapper factory takes one as one of its eight inputs.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class BbcSettingResponseMapper_Factory implements Provider<BbcSettingResponseMapper> {
  @Override
  public BbcSettingResponseMapper get() {
    return newInstance();
  }

  public static BbcSettingResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BbcSettingResponseMapper newInstance() {
    return new BbcSettingResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder, not when the outer class loads.
     */
    private static final BbcSettingResponseMapper_Factory INSTANCE = new BbcSettingResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
