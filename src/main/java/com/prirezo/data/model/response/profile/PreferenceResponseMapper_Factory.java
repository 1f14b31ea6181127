/*
 * Supplies PreferenceResponseMapper with no dependencies: create() hands out one factory from
 * InstanceHolder, and get() returns a new mapper per call.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class PreferenceResponseMapper_Factory implements Provider<PreferenceResponseMapper> {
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

  public static final class InstanceHolder {
    private static final PreferenceResponseMapper_Factory INSTANCE = new PreferenceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
