/*
 * Dagger factory for CameraSquareContract.View. Both get and the static provideMainView take the
 * view from the CameraSquareModule passed to the constructor or to create.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.CameraSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSquareModule_ProvideMainViewFactory
    implements Factory<CameraSquareContract.View> {
  private final CameraSquareModule module;

  public CameraSquareModule_ProvideMainViewFactory(CameraSquareModule module) {
    this.module = module;
  }

  @Override
  public CameraSquareContract.View get() {
    return provideMainView(module);
  }

  public static CameraSquareModule_ProvideMainViewFactory create(CameraSquareModule module) {
    return new CameraSquareModule_ProvideMainViewFactory(module);
  }

  /**
   * Delegates to the module and passes the result through checkNotNullFromProvides. If the module
   * holds a null view, that check throws a NullPointerException instead of handing null to the
   * component.
   */
  public static CameraSquareContract.View provideMainView(CameraSquareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
