/*
 * Supplies SecretQuestionListResponseMapper, which is built around one
 * SecretQuestionResponseMapper. The factory keeps that Provider and resolves it lazily, inside
 * get().
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

/**
 * Builds the list mapper around a single SecretQuestionResponseMapper, fetched from the stored Provider
 * on each get().
 */
public final class SecretQuestionListResponseMapper_Factory implements Provider<SecretQuestionListResponseMapper> {
  private final Provider<SecretQuestionResponseMapper> secretQuestionResponseMapperProvider;

  public SecretQuestionListResponseMapper_Factory(
      Provider<SecretQuestionResponseMapper> secretQuestionResponseMapperProvider) {
    this.secretQuestionResponseMapperProvider = secretQuestionResponseMapperProvider;
  }

  public static SecretQuestionListResponseMapper_Factory create(
      Provider<SecretQuestionResponseMapper> secretQuestionResponseMapperProvider) {
    // Returns a new factory per call, each bound to the Provider passed in.
    return new SecretQuestionListResponseMapper_Factory(secretQuestionResponseMapperProvider);
  }

  public static SecretQuestionListResponseMapper newInstance(
      SecretQuestionResponseMapper secretQuestionResponseMapper) {
    // Builds the list mapper directly from an existing single-question mapper, with no Provider
    // lookup.
    return new SecretQuestionListResponseMapper(secretQuestionResponseMapper);
  }

  @Override
  public SecretQuestionListResponseMapper get() {
    // Every call creates a new list mapper; whether the inner question mapper is shared depends on
    // the Provider.
    return newInstance(secretQuestionResponseMapperProvider.get());
  }
}
