/*
 * Dagger members injector for ExampleIntercepter: injectMembers delegates to the static injectGet,
 * which calls get() on the instance and returns that call's result.
 */
package com.telvodex.commonlibrary.utils;

import dagger.MembersInjector;

public final class ExampleIntercepter_MembersInjector implements MembersInjector<ExampleIntercepter> {
  @Override
  public void injectMembers(ExampleIntercepter instance) {
    injectGet(instance);
  }

  public static MembersInjector<ExampleIntercepter> create() {
    return new ExampleIntercepter_MembersInjector();
  }

  /**
   * Injects the method "get".
   */
  public static ExampleIntercepter injectGet(ExampleIntercepter instance) {
    return instance.get();
  }
}
