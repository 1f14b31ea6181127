/*
 * Creates SessionResponseMapper instances that need no dependencies; create() always returns the
 * same factory object from InstanceHolder.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class SessionResponseMapper_Factory implements Provider<SessionResponseMapper> {
  @Override
  public SessionResponseMapper get() {
    // Returns a fresh mapper per call: the factory is shared, but the mappers it returns are not.
    return newInstance();
  }

  public static SessionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionResponseMapper newInstance() {
    return new SessionResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SessionResponseMapper_Factory INSTANCE = new SessionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
