/*
 * Factory that produces the database. Each get() asks the application provider for the
 * Application, hands it to AppModule.provideDatabase and rejects a null result with a
 * NullPointerException. The factory keeps no instance itself, so every get() builds a new Room
 * database, and sharing one instance depends on whatever caches this factory.
 */
package com.valrodor.student.di.module;

import android.app.Application;

import com.telvodex.commonlibrary.database.MyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<MyDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyDatabase get() {
    return Preconditions.checkNotNull(
        module.provideDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDatabaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Applies the same null check for callers that already hold the module and the Application.
   */
  public static MyDatabase proxyProvideDatabase(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
