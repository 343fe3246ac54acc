/*
 * Supplies the OkHttpClient binding: get pulls an ExampleIntercepter from its provider and hands
 * it to AppModule.provideOkHttpClient, refusing a null client. The create method mirrors the
 * constructor, and proxyProvideOkHttpClient accepts the interceptor directly.
 */
package com.valrodor.student.di.module;

import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<ExampleIntercepter> interceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      AppModule module, Provider<ExampleIntercepter> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * The interceptor provider is queried on each call, and whether a new client results depends on
   * the module method and any scoping.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      AppModule module, Provider<ExampleIntercepter> interceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      AppModule instance, ExampleIntercepter interceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
