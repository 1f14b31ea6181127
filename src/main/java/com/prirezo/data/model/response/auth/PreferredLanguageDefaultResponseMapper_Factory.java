/*
 * Builds PreferredLanguageDefaultResponseMapper instances, which take no constructor arguments,
 * and shares one factory object across all callers of create().
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class PreferredLanguageDefaultResponseMapper_Factory implements Provider<PreferredLanguageDefaultResponseMapper> {
  @Override
  public PreferredLanguageDefaultResponseMapper get() {
    return newInstance();
  }

  public static PreferredLanguageDefaultResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferredLanguageDefaultResponseMapper newInstance() {
    return new PreferredLanguageDefaultResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder initialises, which happens on the first create() call; class
     * initialisation guarantees a single instance.
     */
    private static final PreferredLanguageDefaultResponseMapper_Factory INSTANCE = new PreferredLanguageDefaultResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
