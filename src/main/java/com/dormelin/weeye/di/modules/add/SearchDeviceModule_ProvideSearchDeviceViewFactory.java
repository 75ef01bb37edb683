/*
 * Factory wrapping a SearchDeviceModule: create() makes one, and both get() and the static
 * provideSearchDeviceView end in the module's provider method, so every call yields the module's
 * single view.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.SearchDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDeviceModule_ProvideSearchDeviceViewFactory implements Factory<SearchDeviceContract.View> {
  private final SearchDeviceModule module;

  public SearchDeviceModule_ProvideSearchDeviceViewFactory(SearchDeviceModule module) {
    this.module = module;
  }

  @Override
  public SearchDeviceContract.View get() {
    return provideSearchDeviceView(module);
  }

  public static SearchDeviceModule_ProvideSearchDeviceViewFactory create(SearchDeviceModule module) {
    return new SearchDeviceModule_ProvideSearchDeviceViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was given a null view.
   */
  public static SearchDeviceContract.View provideSearchDeviceView(SearchDeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDeviceView());
  }
}
