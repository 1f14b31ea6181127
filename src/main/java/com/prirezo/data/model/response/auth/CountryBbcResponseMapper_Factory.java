/*
 * Creates CountryBbcResponseMapper instances with no dependencies, one new mapper per get(),
 * through a single shared factory.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class CountryBbcResponseMapper_Factory implements Provider<CountryBbcResponseMapper> {
  @Override
  public CountryBbcResponseMapper get() {
    return newInstance();
  }

  public static CountryBbcResponseMapper_Factory create() {
    // Returns the single shared factory held by InstanceHolder, so repeated create() calls
    // allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static CountryBbcResponseMapper newInstance() {
    return new CountryBbcResponseMapper();
  }

  public static final class InstanceHolder {
    private static final CountryBbcResponseMapper_Factory INSTANCE = new CountryBbcResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
