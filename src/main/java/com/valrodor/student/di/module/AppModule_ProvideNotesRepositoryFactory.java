/*
 * Builds the NotesRepository binding by fetching a notes API, notes DAO, executors and interceptor
 * from their providers and passing them to AppModule.provideNotesRepository. The get method
 * resolves the providers on every call, while proxyProvideNotesRepository takes ready values
 * instead. Both reject a null result.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.api.NotesApi;
import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.repositories.NotesRepository;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotesRepositoryFactory implements Factory<NotesRepository> {
  private final AppModule module;

  private final Provider<NotesApi> notesApiProvider;

  private final Provider<NotesDao> notesDaoProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<ExampleIntercepter> exampleIntercepterProvider;

  public AppModule_ProvideNotesRepositoryFactory(
      AppModule module,
      Provider<NotesApi> notesApiProvider,
      Provider<NotesDao> notesDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    this.module = module;
    this.notesApiProvider = notesApiProvider;
    this.notesDaoProvider = notesDaoProvider;
    this.executorProvider = executorProvider;
    this.exampleIntercepterProvider = exampleIntercepterProvider;
  }

  /**
   * Every call asks each provider anew, so whether the dependencies or the repository are shared
   * depends on how those providers and the module method are scoped.
   */
  @Override
  public NotesRepository get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(
        module.provideNotesRepository(
            notesApiProvider.get(),
            notesDaoProvider.get(),
            executorProvider.get(),
            exampleIntercepterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideNotesRepositoryFactory create(
      AppModule module,
      Provider<NotesApi> notesApiProvider,
      Provider<NotesDao> notesDaoProvider,
      Provider<AppExecutors> executorProvider,
      Provider<ExampleIntercepter> exampleIntercepterProvider) {
    return new AppModule_ProvideNotesRepositoryFactory(
        module,
        notesApiProvider,
        notesDaoProvider,
        executorProvider,
        exampleIntercepterProvider);
  }

  /**
   * Skips the providers: the caller passes resolved dependencies straight to the module, under the
   * same null check.
   */
  public static NotesRepository proxyProvideNotesRepository(
      AppModule instance,
      NotesApi notesApi,
      NotesDao notesDao,
      AppExecutors executor,
      ExampleIntercepter exampleIntercepter) {
    return Preconditions.checkNotNull(
        instance.provideNotesRepository(notesApi, notesDao, executor, exampleIntercepter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
