/*
 * Builds NotesRepository instances for the Dagger graph. It holds providers for the notes API, the
 * notes DAO, the executors and the interceptor. Each get call resolves all four and passes them in
 * the order the repository's injected constructor expects, so every get produces a new repository.
 */
package com.telvodex.commonlibrary.repositories;

import com.telvodex.commonlibrary.api.NotesApi;
import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesRepository_Factory implements Factory<NotesRepository> {
  private final Provider<NotesApi> notesApiProvider;

  private final Provider<NotesDao> notesDaoProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<ExampleIntercepter> exampleIntercepterProvider;

  public NotesRepository_Factory(Provider<NotesApi> notesApiProvider,
      Provider<NotesDao> notesDaoProvider, Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    this.notesApiProvider = notesApiProvider;
    this.notesDaoProvider = notesDaoProvider;
    this.executorProvider = executorProvider;
    this.exampleIntercepterProvider = exampleIntercepterProvider;
  }

  @Override
  public NotesRepository get() {
    return new NotesRepository(notesApiProvider.get(), notesDaoProvider.get(), executorProvider.get(), exampleIntercepterProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to wire the factory.
   */
  public static NotesRepository_Factory create(Provider<NotesApi> notesApiProvider,
      Provider<NotesDao> notesDaoProvider, Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    return new NotesRepository_Factory(notesApiProvider, notesDaoProvider, executorProvider, exampleIntercepterProvider);
  }
}
