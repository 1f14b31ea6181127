/*
 * Dagger factory that binds SharedPreferences to an injected application Context. get() pulls a
 * Context from its provider on each call and hands it to the static provideSharedPreferences. That
 * method delegates to the DatabaseModule singleton and rejects a null result through
 * Preconditions.
 */
package com.prirezo.app.api.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideSharedPreferencesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static DatabaseModule_ProvideSharedPreferencesFactory create(Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideSharedPreferencesFactory(appContextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context appContext) {
    SharedPreferences preferences = DatabaseModule.INSTANCE.provideSharedPreferences(appContext);
    // A null from the module throws here rather than reaching the injection site.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    // The module is consulted again on every get(); this factory holds no cached instance.
    return provideSharedPreferences(appContextProvider.get());
  }
}
