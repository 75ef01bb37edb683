/*
 * Dagger factory for SingleVideoPlayContract.View. Both get and the static provideMainView read
 * the view from the SingleVideoPlayModule supplied to the constructor or to create.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleVideoPlayModule_ProvideMainViewFactory
    implements Factory<SingleVideoPlayContract.View> {
  private final SingleVideoPlayModule module;

  public SingleVideoPlayModule_ProvideMainViewFactory(SingleVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public SingleVideoPlayContract.View get() {
    return provideMainView(module);
  }

  public static SingleVideoPlayModule_ProvideMainViewFactory create(SingleVideoPlayModule module) {
    return new SingleVideoPlayModule_ProvideMainViewFactory(module);
  }

  /**
   * Asks the module for its stored view. Dagger's checkNotNullFromProvides turns a null result
   * into a NullPointerException, so a module constructed with null fails when the view is first
   * provided.
   */
  public static SingleVideoPlayContract.View provideMainView(SingleVideoPlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
