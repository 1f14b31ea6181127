/*
 * Supplies SearchMobileResponseMapper, which takes no dependencies. create always returns one
 * shared factory kept in a holder class, while each get call still builds a new mapper through
 * newInstance.
 */
package com.prirezo.data.model.response.booking.searchformobile;

import javax.inject.Provider;

public final class SearchMobileResponseMapper_Factory implements Provider<SearchMobileResponseMapper> {
  @Override
  public SearchMobileResponseMapper get() {
    return newInstance();
  }

  public static SearchMobileResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchMobileResponseMapper newInstance() {
    return new SearchMobileResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this nested class on first access, which is the first create call, so
     * the shared factory is built once and reused after that.
     */
    private static final SearchMobileResponseMapper_Factory INSTANCE = new SearchMobileResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
