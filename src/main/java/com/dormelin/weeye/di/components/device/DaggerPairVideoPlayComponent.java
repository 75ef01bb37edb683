/*
 * Injects a PairVideoPreviewActivity with a PairVideoPlayPresenter; the component type and the
 * activity type carry different names but are linked by the inject signature. A
 * PairVideoPlayModule set on the Builder is kept and consulted on each injection for the view the
 * new presenter wraps.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.di.modules.device.PairVideoPlayModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPairVideoPlayComponent implements PairVideoPlayComponent {
  private final PairVideoPlayModule pairVideoPlayModule;

  private DaggerPairVideoPlayComponent(PairVideoPlayModule pairVideoPlayModuleParam) {
    this.pairVideoPlayModule = pairVideoPlayModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PairVideoPlayPresenter pairVideoPlayPresenter() {
    // Each call yields a distinct presenter built from the module's provideMainView result.
    return new PairVideoPlayPresenter(PairVideoPlayModule_ProvideMainViewFactory.provideMainView(pairVideoPlayModule));
  }

  @Override
  public void inject(PairVideoPreviewActivity activity) {
    injectPairVideoPreviewActivity(activity);
  }

  private PairVideoPreviewActivity injectPairVideoPreviewActivity(PairVideoPreviewActivity instance) {
    PairVideoPreviewActivity_MembersInjector.injectPresenter(instance, pairVideoPlayPresenter());
    return instance;
  }

  public static final class Builder {
    private PairVideoPlayModule pairVideoPlayModule;

    private Builder() {
    }

    public Builder pairVideoPlayModule(PairVideoPlayModule pairVideoPlayModule) {
      // A null module throws NullPointerException; otherwise the builder keeps it for build().
      this.pairVideoPlayModule = Preconditions.checkNotNull(pairVideoPlayModule);
      return this;
    }

    public PairVideoPlayComponent build() {
      // IllegalStateException if no module was set, since the component cannot run without one.
      Preconditions.checkBuilderRequirement(pairVideoPlayModule, PairVideoPlayModule.class);
      return new DaggerPairVideoPlayComponent(pairVideoPlayModule);
    }
  }
}
