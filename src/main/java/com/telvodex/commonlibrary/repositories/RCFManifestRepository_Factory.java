/*
 * Builds RCFManifestRepository instances for the Dagger graph from providers of the manifest DAO,
 * the executors and the interceptor. Each get call resolves all three and constructs a new
 * repository. Because that constructor immediately sets the interceptor's base address, every get
 * also re-applies that address.
 */
package com.telvodex.commonlibrary.repositories;

import com.telvodex.commonlibrary.database.dao.RCFManifestDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RCFManifestRepository_Factory implements Factory<RCFManifestRepository> {
  private final Provider<RCFManifestDao> rcfManifestDaoProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<ExampleIntercepter> exampleIntercepterProvider;

  public RCFManifestRepository_Factory(Provider<RCFManifestDao> rcfManifestDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    this.rcfManifestDaoProvider = rcfManifestDaoProvider;
    this.executorProvider = executorProvider;
    this.exampleIntercepterProvider = exampleIntercepterProvider;
  }

  @Override
  public RCFManifestRepository get() {
    return new RCFManifestRepository(rcfManifestDaoProvider.get(), executorProvider.get(), exampleIntercepterProvider.get());
  }

  /**
   * Static way to obtain the factory with the same three providers.
   */
  public static RCFManifestRepository_Factory create(
      Provider<RCFManifestDao> rcfManifestDaoProvider, Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    return new RCFManifestRepository_Factory(rcfManifestDaoProvider, executorProvider, exampleIntercepterProvider);
  }
}
