/*
 * Supplies the RCFManifestRepository binding: get resolves an RCFManifestDao, executors and
 * interceptor from their providers, in that order, and passes them to
 * AppModule.provideRCFManifestRepository, rejecting a null result. The create method is the static
 * form of the constructor, and proxyProvideRCFManifestRepository takes the three dependencies
 * ready-made.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.database.dao.RCFManifestDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.repositories.RCFManifestRepository;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRCFManifestRepositoryFactory
    implements Factory<RCFManifestRepository> {
  private final AppModule module;

  /**
   * Each provider field is fixed at construction and never replaced, so the factory can be called
   * repeatedly from the graph.
   */
  private final Provider<RCFManifestDao> rcfManifestDaoProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<ExampleIntercepter> exampleIntercepterProvider;

  public AppModule_ProvideRCFManifestRepositoryFactory(
      AppModule module,
      Provider<RCFManifestDao> rcfManifestDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    this.module = module;
    this.rcfManifestDaoProvider = rcfManifestDaoProvider;
    this.executorProvider = executorProvider;
    this.exampleIntercepterProvider = exampleIntercepterProvider;
  }

  /**
   * Providers are invoked each time get runs, so a failure in any of them aborts get before the
   * module method is reached.
   */
  @Override
  public RCFManifestRepository get() {
    return Preconditions.checkNotNull(
        module.provideRCFManifestRepository(
            rcfManifestDaoProvider.get(), executorProvider.get(), exampleIntercepterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRCFManifestRepositoryFactory create(
      AppModule module,
      Provider<RCFManifestDao> rcfManifestDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    return new AppModule_ProvideRCFManifestRepositoryFactory(
        module, rcfManifestDaoProvider, executorProvider, exampleIntercepterProvider);
  }

  public static RCFManifestRepository proxyProvideRCFManifestRepository(
      AppModule instance,
      RCFManifestDao rcfManifestDao,
      AppExecutors executor,
      ExampleIntercepter exampleIntercepter) {
    // Same null rule as get: a null repository from the module becomes a NullPointerException
    // here.
    return Preconditions.checkNotNull(
        instance.provideRCFManifestRepository(rcfManifestDao, executor, exampleIntercepter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
