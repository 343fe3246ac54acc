/*
 * Dagger factory that builds a DownloadFIleInfoViewModel by pulling a DownloadFilesInfoRepository
 * from its provider. get creates a new view model on every call, and create is a static shortcut
 * for the constructor.
 */
package com.telvodex.commonlibrary.view_models;

import com.telvodex.commonlibrary.repositories.DownloadFilesInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFIleInfoViewModel_Factory implements Factory<DownloadFIleInfoViewModel> {

    private final Provider<DownloadFilesInfoRepository> downloadFilesInfoRepositoryProvider;

    public DownloadFIleInfoViewModel_Factory(final Provider<DownloadFilesInfoRepository> downloadFilesInfoRepositoryProvider) {
        this.downloadFilesInfoRepositoryProvider = downloadFilesInfoRepositoryProvider;
    }

    @Override
    public DownloadFIleInfoViewModel get() {
        // The provider is asked for a repository on each get, so whether view models share one
        // repository depends on how that provider is scoped.
        return new DownloadFIleInfoViewModel(downloadFilesInfoRepositoryProvider.get());
    }

    public static DownloadFIleInfoViewModel_Factory create(final Provider<DownloadFilesInfoRepository> downloadFilesInfoRepositoryProvider) {
        return new DownloadFIleInfoViewModel_Factory(downloadFilesInfoRepositoryProvider);
    }

}
