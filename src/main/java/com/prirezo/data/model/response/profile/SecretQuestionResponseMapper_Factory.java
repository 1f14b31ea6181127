package com.prirezo.data.model.response.profile;

import xs.a_2;

/**
 * Has no dependencies: one shared factory, and a new SecretQuestionResponseMapper for each get().
 */
public final class SecretQuestionResponseMapper_Factory implements a_2<SecretQuestionResponseMapper> {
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
