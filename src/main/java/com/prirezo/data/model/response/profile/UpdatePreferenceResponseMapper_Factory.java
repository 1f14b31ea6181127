/*
 * Supplies UpdatePreferenceResponseMapper with no dependencies. create() always returns the same
 * factory from InstanceHolder, and each get() yields a new mapper.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class UpdatePreferenceResponseMapper_Factory implements Provider<UpdatePreferenceResponseMapper> {
  @Override
  public UpdatePreferenceResponseMapper get() {
    return newInstance();
  }

  public static UpdatePreferenceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdatePreferenceResponseMapper newInstance() {
    return new UpdatePreferenceResponseMapper();
  }

  public static final class InstanceHolder {
    private static final UpdatePreferenceResponseMapper_Factory INSTANCE = new UpdatePreferenceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
