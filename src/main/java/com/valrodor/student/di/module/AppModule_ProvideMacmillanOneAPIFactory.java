/*
 * Factory for the web service interface. get() fetches a Retrofit from its provider, calls
 * AppModule.provideMacmillanOneAPI with it, and throws NullPointerException if null comes back.
 * The provider is asked on each get(), so an unscoped Retrofit binding yields a new Retrofit every
 * time.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.api.MacmillanOneAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMacmillanOneAPIFactory implements Factory<MacmillanOneAPI> {
  private final AppModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public AppModule_ProvideMacmillanOneAPIFactory(
      AppModule module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MacmillanOneAPI get() {
    return Preconditions.checkNotNull(
        module.provideMacmillanOneAPI(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMacmillanOneAPIFactory create(
      AppModule module, Provider<Retrofit> restAdapterProvider) {
    return new AppModule_ProvideMacmillanOneAPIFactory(module, restAdapterProvider);
  }

  /**
   * Variant for a caller that already holds the Retrofit instance, with the same null check.
   */
  public static MacmillanOneAPI proxyProvideMacmillanOneAPI(
      AppModule instance, Retrofit restAdapter) {
    return Preconditions.checkNotNull(
        instance.provideMacmillanOneAPI(restAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
