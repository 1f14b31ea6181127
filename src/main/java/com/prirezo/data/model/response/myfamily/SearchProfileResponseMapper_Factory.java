/*
 * Supplies SearchProfileResponseMapper objects that need no arguments; get() and newInstance()
 * each construct a new mapper, while create() returns the same shared factory every time.
 */
package com.prirezo.data.model.response.myfamily;

import javax.inject.Provider;

public final class SearchProfileResponseMapper_Factory implements Provider<SearchProfileResponseMapper> {
  @Override
  public SearchProfileResponseMapper get() {
    return newInstance();
  }

  public static SearchProfileResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchProfileResponseMapper newInstance() {
    return new SearchProfileResponseMapper();
  }

  /**
   * The class-loading rules of the JVM make this lazy, one-time initialization of INSTANCE.
   */
  public static final class InstanceHolder {
    private static final SearchProfileResponseMapper_Factory INSTANCE = new SearchProfileResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
