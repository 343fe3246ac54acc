/*
 * Builds RCFManifestViewModel instances for Dagger; get() makes a new view model each time, and
 * create() is a static shortcut for the constructor.
 */
package com.telvodex.commonlibrary.view_models;

import com.telvodex.commonlibrary.repositories.RCFManifestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RCFManifestViewModel_Factory implements Factory<RCFManifestViewModel> {
    private final Provider<RCFManifestRepository> rcfManifestRepositoryProvider;

    public RCFManifestViewModel_Factory(Provider<RCFManifestRepository> rcfManifestRepositoryProvider) {
        this.rcfManifestRepositoryProvider = rcfManifestRepositoryProvider;
    }

    @Override
    public RCFManifestViewModel get() {
        // The repository is taken from the provider at each call, so whether view models share one
        // depends on the provider's scoping.
        return new RCFManifestViewModel(this.rcfManifestRepositoryProvider.get());
    }

    public static RCFManifestViewModel_Factory create(Provider<RCFManifestRepository> rcfManifestRepositoryProvider) {
        return new RCFManifestViewModel_Factory(rcfManifestRepositoryProvider);
    }
}
