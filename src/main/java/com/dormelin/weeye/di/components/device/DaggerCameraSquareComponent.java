/*
 * Gives a CameraSquareFragment its CameraSquarePresenter: builder() collects a CameraSquareModule,
 * build() creates the component, and inject passes the fragment to a helper that constructs the
 * presenter from the module's view and hands it over through CameraSquareFragment_MembersInjector.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.CameraSquareModule;
import com.dormelin.weeye.di.modules.device.CameraSquareModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.CameraSquarePresenter;
import com.dormelin.weeye.view.fragment.CameraSquareFragment;
import com.dormelin.weeye.view.fragment.CameraSquareFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * One module instance, fixed at build time, supplies the view for the fragment.
 */
public final class DaggerCameraSquareComponent implements CameraSquareComponent {
  /**
   * Never reassigned; every injection reads the view provider from this same instance.
   */
  private final CameraSquareModule cameraSquareModule;

  private DaggerCameraSquareComponent(CameraSquareModule cameraSquareModuleParam) {
    this.cameraSquareModule = cameraSquareModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. The view is asked of the module at injection time.
   */
  private CameraSquarePresenter cameraSquarePresenter() {
    return new CameraSquarePresenter(CameraSquareModule_ProvideMainViewFactory.provideMainView(cameraSquareModule));
  }

  @Override
  public void inject(CameraSquareFragment cameraSquareFragment) {
    // Injecting the same fragment again runs the full path once more and gives it a different
    // presenter instance.
    injectCameraSquareFragment(cameraSquareFragment);
  }

  private CameraSquareFragment injectCameraSquareFragment(CameraSquareFragment instance) {
    CameraSquareFragment_MembersInjector.injectPresenter(instance, cameraSquarePresenter());
    return instance;
  }

  public static final class Builder {
    private CameraSquareModule cameraSquareModule;

    private Builder() {
    }

    public Builder cameraSquareModule(CameraSquareModule cameraSquareModule) {
      // Null is rejected with NullPointerException immediately, before build() is reached.
      this.cameraSquareModule = Preconditions.checkNotNull(cameraSquareModule);
      return this;
    }

    /**
     * Build throws if cameraSquareModule was never set.
     */
    public CameraSquareComponent build() {
      // Checks the field set by the setter above; the resulting exception is
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(cameraSquareModule, CameraSquareModule.class);
      return new DaggerCameraSquareComponent(cameraSquareModule);
    }
  }
}
