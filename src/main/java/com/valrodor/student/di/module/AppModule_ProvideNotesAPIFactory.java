/*
 * Factory for the notes service interface. get() takes a Retrofit from its provider, passes it to
 * AppModule.provideNotesAPI and rejects null with a NullPointerException carrying the message
 * below. The provider is consulted on every call, so nothing is cached here.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.api.NotesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNotesAPIFactory implements Factory<NotesApi> {
  private final AppModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public AppModule_ProvideNotesAPIFactory(
      AppModule module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public NotesApi get() {
    return Preconditions.checkNotNull(
        module.provideNotesAPI(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that stores the module and provider without resolving Retrofit.
   */
  public static AppModule_ProvideNotesAPIFactory create(
      AppModule module, Provider<Retrofit> restAdapterProvider) {
    return new AppModule_ProvideNotesAPIFactory(module, restAdapterProvider);
  }

  /**
   * Direct variant for a caller that already holds the Retrofit instance.
   */
  public static NotesApi proxyProvideNotesAPI(AppModule instance, Retrofit restAdapter) {
    return Preconditions.checkNotNull(
        instance.provideNotesAPI(restAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
