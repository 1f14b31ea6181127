/*
 * Provides new LanguageBbcResponseMapper instances on demand, through a single shared factory
 * returned by create().
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class LanguageBbcResponseMapper_Factory implements Provider<LanguageBbcResponseMapper> {
  @Override
  public LanguageBbcResponseMapper get() {
    return newInstance();
  }

  public static LanguageBbcResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageBbcResponseMapper newInstance() {
    // Calls the no-argument constructor directly; get() delegates here, so both paths build
    // mappers the same way.
    return new LanguageBbcResponseMapper();
  }

  public static final class InstanceHolder {
    private static final LanguageBbcResponseMapper_Factory INSTANCE = new LanguageBbcResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
