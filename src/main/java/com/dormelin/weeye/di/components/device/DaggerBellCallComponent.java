/*
 * Supplies BellCallActivity with a BellCallPresenter. The component keeps the BellCallModule given
 * to its Builder; on inject it obtains the view through the module's provideMainView factory,
 * builds a presenter around it and passes that presenter to the activity.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.BellCallModule;
import com.dormelin.weeye.di.modules.device.BellCallModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.BellCallPresenter;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBellCallComponent implements BellCallComponent {
  /**
   * Fixed at construction and read on every injection.
   */
  private final BellCallModule bellCallModule;

  private DaggerBellCallComponent(BellCallModule bellCallModuleParam) {
    this.bellCallModule = bellCallModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BellCallPresenter bellCallPresenter() {
    return new BellCallPresenter(BellCallModule_ProvideMainViewFactory.provideMainView(bellCallModule));
  }

  @Override
  public void inject(BellCallActivity activity) {
    injectBellCallActivity(activity);
  }

  private BellCallActivity injectBellCallActivity(BellCallActivity instance) {
    BellCallActivity_MembersInjector.injectPresenter(instance, bellCallPresenter());
    return instance;
  }

  public static final class Builder {
    private BellCallModule bellCallModule;

    private Builder() {
    }

    public Builder bellCallModule(BellCallModule bellCallModule) {
      // Null throws NullPointerException here; a later call replaces the stored module.
      this.bellCallModule = Preconditions.checkNotNull(bellCallModule);
      return this;
    }

    public BellCallComponent build() {
      // Fails with IllegalStateException if the setter was never called, so no component exists
      // without a module.
      Preconditions.checkBuilderRequirement(bellCallModule, BellCallModule.class);
      return new DaggerBellCallComponent(bellCallModule);
    }
  }
}
