/*
 * Factory for DownloadFilesInfoRepository. get() resolves its four providers in constructor order
 * (web service, download DAO, executors, interceptor), then calls
 * AppModule.provideMacmillanOneRepository and rejects a null result with a NullPointerException.
 * Resolving a provider can itself build objects, so a single get() may construct the database or
 * the Retrofit stack behind them.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.api.MacmillanOneAPI;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.repositories.DownloadFilesInfoRepository;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMacmillanOneRepositoryFactory
    implements Factory<DownloadFilesInfoRepository> {
  private final AppModule module;

  /**
   * The providers stay unresolved until get(), so creating this factory builds none of the
   * dependencies.
   */
  private final Provider<MacmillanOneAPI> webserviceProvider;

  private final Provider<OfflineFileSaveDao> offlineFileSaveDaoProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<ExampleIntercepter> exampleIntercepterProvider;

  public AppModule_ProvideMacmillanOneRepositoryFactory(
      AppModule module,
      Provider<MacmillanOneAPI> webserviceProvider,
      Provider<OfflineFileSaveDao> offlineFileSaveDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    this.module = module;
    this.webserviceProvider = webserviceProvider;
    this.offlineFileSaveDaoProvider = offlineFileSaveDaoProvider;
    this.executorProvider = executorProvider;
    this.exampleIntercepterProvider = exampleIntercepterProvider;
  }

  /**
   * The module method constructs a new repository on each call, so each get() returns a new one
   * unless something outside this factory caches it.
   */
  @Override
  public DownloadFilesInfoRepository get() {
    return Preconditions.checkNotNull(
        module.provideMacmillanOneRepository(
            webserviceProvider.get(),
            offlineFileSaveDaoProvider.get(),
            executorProvider.get(),
            exampleIntercepterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only stores the module and the four providers.
   */
  public static AppModule_ProvideMacmillanOneRepositoryFactory create(
      AppModule module,
      Provider<MacmillanOneAPI> webserviceProvider,
      Provider<OfflineFileSaveDao> offlineFileSaveDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    return new AppModule_ProvideMacmillanOneRepositoryFactory(
        module,
        webserviceProvider,
        offlineFileSaveDaoProvider,
        executorProvider,
        exampleIntercepterProvider);
  }

  /**
   * Takes the four dependencies already resolved, for callers that do not go through providers,
   * and applies the same null check.
   */
  public static DownloadFilesInfoRepository proxyProvideMacmillanOneRepository(
      AppModule instance,
      MacmillanOneAPI webservice,
      OfflineFileSaveDao offlineFileSaveDao,
      AppExecutors appExecutors,
      ExampleIntercepter exampleIntercepter) {
    return Preconditions.checkNotNull(
        instance.provideMacmillanOneRepository(
            webservice, offlineFileSaveDao, appExecutors, exampleIntercepter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
