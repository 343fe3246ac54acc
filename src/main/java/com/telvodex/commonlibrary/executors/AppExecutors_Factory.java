package com.telvodex.commonlibrary.executors;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds new executors; the component memoizes it.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }
}
