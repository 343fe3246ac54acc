/*
 * Factory for the notes DAO. get() resolves the database through its provider each time and
 * returns AppModule.provideNotesDao's result, failing with NullPointerException if that result is
 * null. create builds the factory, and the static proxy makes the same call on an AppModule and a
 * database passed in directly.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.database.MyDatabase;
import com.telvodex.commonlibrary.database.dao.NotesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotesDaoFactory implements Factory<NotesDao> {
  private final AppModule module;

  private final Provider<MyDatabase> databaseProvider;

  public AppModule_ProvideNotesDaoFactory(
      AppModule module, Provider<MyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotesDao get() {
    return Preconditions.checkNotNull(
        module.provideNotesDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideNotesDaoFactory create(
      AppModule module, Provider<MyDatabase> databaseProvider) {
    return new AppModule_ProvideNotesDaoFactory(module, databaseProvider);
  }

  public static NotesDao proxyProvideNotesDao(AppModule instance, MyDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideNotesDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
