/*
 * Supplies SecretQuestionResponseMapper without dependencies: create() returns the single holder
 * factory, and get() makes a new mapper each time.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class SecretQuestionResponseMapper_Factory implements Provider<SecretQuestionResponseMapper> {
  @Override
  public SecretQuestionResponseMapper get() {
    return newInstance();
  }

  public static SecretQuestionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecretQuestionResponseMapper newInstance() {
    return new SecretQuestionResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SecretQuestionResponseMapper_Factory INSTANCE = new SecretQuestionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
