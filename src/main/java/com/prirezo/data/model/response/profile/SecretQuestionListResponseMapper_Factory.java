package com.prirezo.data.model.response.profile;

import xs.a_2;

/**
 * Builds the list mapper around a single SecretQuestionResponseMapper, fetched from the stored a_2
 * on each get().
 */
public final class SecretQuestionListResponseMapper_Factory implements a_2<SecretQuestionListResponseMapper> {
  private final a_2<SecretQuestionResponseMapper> secretQuestionResponseMapperProvider;

  public SecretQuestionListResponseMapper_Factory(
      a_2<SecretQuestionResponseMapper> secretQuestionResponseMapperProvider) {
    this.secretQuestionResponseMapperProvider = secretQuestionResponseMapperProvider;
  }

  public static SecretQuestionListResponseMapper_Factory create(
      a_2<SecretQuestionResponseMapper> secretQuestionResponseMapperProvider) {
    return new SecretQuestionListResponseMapper_Factory(secretQuestionResponseMapperProvider);
  }

  /**
   * Takes a ready mapper directly, for callers that already hold one.
   */
  public static SecretQuestionListResponseMapper newInstance(
      SecretQuestionResponseMapper secretQuestionResponseMapper) {
    return new SecretQuestionListResponseMapper(secretQuestionResponseMapper);
  }

  @Override
  public SecretQuestionListResponseMapper get() {
    return newInstance(secretQuestionResponseMapperProvider.get());
  }
}
