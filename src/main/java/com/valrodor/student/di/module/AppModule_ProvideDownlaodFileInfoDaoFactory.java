/*
 * Factory for the download-info DAO. get() resolves the database through its provider on every
 * call, then passes it to AppModule.provideDownlaodFileInfoDao. Preconditions.checkNotNull turns a
 * null DAO into a NullPointerException with the given message, so null never reaches an injection
 * site.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.database.MyDatabase;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownlaodFileInfoDaoFactory
    implements Factory<OfflineFileSaveDao> {
  private final AppModule module;

  private final Provider<MyDatabase> databaseProvider;

  public AppModule_ProvideDownlaodFileInfoDaoFactory(
      AppModule module, Provider<MyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineFileSaveDao get() {
    return Preconditions.checkNotNull(
        module.provideDownlaodFileInfoDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that assembles the factory from the module and a database provider, without
   * resolving anything yet.
   */
  public static AppModule_ProvideDownlaodFileInfoDaoFactory create(
      AppModule module, Provider<MyDatabase> databaseProvider) {
    return new AppModule_ProvideDownlaodFileInfoDaoFactory(module, databaseProvider);
  }

  /**
   * Direct path that skips the provider: the caller supplies the database instance, and the same
   * null check applies.
   */
  public static OfflineFileSaveDao proxyProvideDownlaodFileInfoDao(
      AppModule instance, MyDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideDownlaodFileInfoDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
