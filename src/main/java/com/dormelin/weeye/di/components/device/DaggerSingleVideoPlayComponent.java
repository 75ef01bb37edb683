/*
 * Attaches a SingleVideoPlayPresenter to each SingleVideoPlayActivity passed to inject. The
 * Builder collects one SingleVideoPlayModule, build() validates and stores it, and from then on
 * each injection asks the module for the view, constructs the presenter around it and hands it to
 * the activity through the members injector.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSingleVideoPlayComponent implements SingleVideoPlayComponent {
  /**
   * Shared by all injections performed by this component instance.
   */
  private final SingleVideoPlayModule singleVideoPlayModule;

  private DaggerSingleVideoPlayComponent(SingleVideoPlayModule singleVideoPlayModuleParam) {
    this.singleVideoPlayModule = singleVideoPlayModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SingleVideoPlayPresenter singleVideoPlayPresenter() {
    return new SingleVideoPlayPresenter(SingleVideoPlayModule_ProvideMainViewFactory.provideMainView(singleVideoPlayModule));
  }

  @Override
  public void inject(SingleVideoPlayActivity activity) {
    // Returns nothing; the helper's returned activity is the same object that was passed in.
    injectSingleVideoPlayActivity(activity);
  }

  private SingleVideoPlayActivity injectSingleVideoPlayActivity(SingleVideoPlayActivity instance) {
    SingleVideoPlayActivity_MembersInjector.injectPresenter(instance, singleVideoPlayPresenter());
    return instance;
  }

  public static final class Builder {
    private SingleVideoPlayModule singleVideoPlayModule;

    private Builder() {
    }

    public Builder singleVideoPlayModule(SingleVideoPlayModule singleVideoPlayModule) {
      // Rejects null at once with NullPointerException.
      this.singleVideoPlayModule = Preconditions.checkNotNull(singleVideoPlayModule);
      return this;
    }

    public SingleVideoPlayComponent build() {
      // IllegalStateException here if the setter above was skipped.
      Preconditions.checkBuilderRequirement(singleVideoPlayModule, SingleVideoPlayModule.class);
      return new DaggerSingleVideoPlayComponent(singleVideoPlayModule);
    }
  }
}
