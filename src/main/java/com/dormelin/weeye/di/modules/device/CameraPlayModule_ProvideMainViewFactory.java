/*
 * Turns a CameraPlayModule into a factory for its view. Both get() and the static provideMainView
 * read the module's view and throw NullPointerException if the module was built with a null view.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraPlayModule_ProvideMainViewFactory
    implements Factory<SingleVideoPlayContract.View> {
  private final CameraPlayModule module;

  public CameraPlayModule_ProvideMainViewFactory(CameraPlayModule module) {
    this.module = module;
  }

  @Override
  public SingleVideoPlayContract.View get() {
    return provideMainView(module);
  }

  public static CameraPlayModule_ProvideMainViewFactory create(CameraPlayModule module) {
    return new CameraPlayModule_ProvideMainViewFactory(module);
  }

  public static SingleVideoPlayContract.View provideMainView(CameraPlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
