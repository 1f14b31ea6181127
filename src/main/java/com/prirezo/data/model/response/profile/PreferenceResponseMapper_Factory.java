package com.prirezo.data.model.response.profile;

import xs.a_2;

public final class PreferenceResponseMapper_Factory implements a_2<PreferenceResponseMapper> {
  @Override
  public PreferenceResponseMapper get() {
    return newInstance();
  }

  public static PreferenceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceResponseMapper newInstance() {
    return new PreferenceResponseMapper();
  }

  /**
   * The private constructor blocks instances of this holder, which exists only to carry INSTANCE.
   */
  public static final class InstanceHolder {
    private static final PreferenceResponseMapper_Factory INSTANCE = new PreferenceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
