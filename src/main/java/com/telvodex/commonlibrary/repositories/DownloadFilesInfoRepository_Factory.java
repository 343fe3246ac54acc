/*
 * Builds DownloadFilesInfoRepository instances for the Dagger graph from four providers: the API,
 * the offline file DAO, the executors and the interceptor. The graph obtains the factory through
 * create. Each get call then asks every provider for its current value and passes them to the
 * repository constructor in that fixed order.
 */
package com.telvodex.commonlibrary.repositories;

import com.telvodex.commonlibrary.api.MacmillanOneAPI;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFilesInfoRepository_Factory implements Factory<DownloadFilesInfoRepository> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get runs.
   */
  private final Provider<MacmillanOneAPI> macmillanOneAPIProvider;

  private final Provider<OfflineFileSaveDao> offlineFileSaveDaoProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<ExampleIntercepter> exampleIntercepterProvider;

  public DownloadFilesInfoRepository_Factory(Provider<MacmillanOneAPI> macmillanOneAPIProvider,
      Provider<OfflineFileSaveDao> offlineFileSaveDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    this.macmillanOneAPIProvider = macmillanOneAPIProvider;
    this.offlineFileSaveDaoProvider = offlineFileSaveDaoProvider;
    this.executorProvider = executorProvider;
    this.exampleIntercepterProvider = exampleIntercepterProvider;
  }

  @Override
  public DownloadFilesInfoRepository get() {
    return new DownloadFilesInfoRepository(macmillanOneAPIProvider.get(), offlineFileSaveDaoProvider.get(), executorProvider.get(), exampleIntercepterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static DownloadFilesInfoRepository_Factory create(
      Provider<MacmillanOneAPI> macmillanOneAPIProvider,
      Provider<OfflineFileSaveDao> offlineFileSaveDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    return new DownloadFilesInfoRepository_Factory(macmillanOneAPIProvider, offlineFileSaveDaoProvider, executorProvider, exampleIntercepterProvider);
  }
}
