/*
 * Supplies NotesViewModel to Dagger through a repository provider, and create is a static shortcut
 * for the constructor. The provider is asked for a repository only inside get, not when the
 * factory is built, so each view model receives whatever that provider returns at that moment.
 */
package com.telvodex.commonlibrary.view_models;

import com.telvodex.commonlibrary.repositories.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model over the repository the provider gives.
 */
public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
    private final Provider<NotesRepository> notesRepositoryProvider;

    public NotesViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider) {
        this.notesRepositoryProvider = notesRepositoryProvider;
    }

    @Override
    public NotesViewModel get() {
        return new NotesViewModel(this.notesRepositoryProvider.get());
    }

    public static NotesViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider) {
        return new NotesViewModel_Factory(notesRepositoryProvider);
    }
}
