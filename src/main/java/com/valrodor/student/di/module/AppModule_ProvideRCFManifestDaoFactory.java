/*
 * Supplies the RCFManifestDao binding by taking a MyDatabase from its provider and asking
 * AppModule.provideRCFManifestDao for the DAO, and a null DAO raises NullPointerException. The
 * create method mirrors the constructor, and proxyProvideRCFManifestDao takes the database
 * directly.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.database.MyDatabase;
import com.telvodex.commonlibrary.database.dao.RCFManifestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRCFManifestDaoFactory implements Factory<RCFManifestDao> {
  private final AppModule module;

  private final Provider<MyDatabase> databaseProvider;

  public AppModule_ProvideRCFManifestDaoFactory(
      AppModule module, Provider<MyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database provider is resolved on every call before the module method runs, and an
   * exception from it propagates out of get unchanged.
   */
  @Override
  public RCFManifestDao get() {
    return Preconditions.checkNotNull(
        module.provideRCFManifestDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRCFManifestDaoFactory create(
      AppModule module, Provider<MyDatabase> databaseProvider) {
    return new AppModule_ProvideRCFManifestDaoFactory(module, databaseProvider);
  }

  public static RCFManifestDao proxyProvideRCFManifestDao(
      AppModule instance, MyDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideRCFManifestDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
