/*
 * Supplies PersonalDetailRequestMapper objects, which need no dependencies and are used by
 * DetailToAddRequestMapper_Factory; get() builds a new one on each call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class PersonalDetailRequestMapper_Factory implements Provider<PersonalDetailRequestMapper> {
  @Override
  public PersonalDetailRequestMapper get() {
    return newInstance();
  }

  public static PersonalDetailRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailRequestMapper newInstance() {
    return new PersonalDetailRequestMapper();
  }

  /**
   * Lazily created shared factory returned by create(); the private constructor blocks instances
   * of the holder.
   */
  public static final class InstanceHolder {
    private static final PersonalDetailRequestMapper_Factory INSTANCE = new PersonalDetailRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
