/*
 * Fills WebviewFragment's injected viewModelFactory field from a Dagger Provider when Dagger
 * injects the fragment. That has to be finished before configureViewModel uses the factory, which
 * is why onCreateView calls configureDagger first.
 */
package com.valrodor.student.fragments;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebviewFragment instance) {
    // Each injection asks the provider again; whether that yields a new or a shared factory
    // depends on how the factory is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      WebviewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Works because the field is package-private and this class is in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
