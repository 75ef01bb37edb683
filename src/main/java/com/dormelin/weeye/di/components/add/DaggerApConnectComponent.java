/*
 * Wires an ApConnectActivity to a freshly made ApConnectPresenter: inject passes the activity to a
 * private helper, which asks for a presenter and hands it over. The presenter's constructor takes
 * the view obtained from the ApConnectModule stored when the component was built, so a component
 * must come from builder() with that module set.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ApConnectModule;
import com.dormelin.weeye.di.modules.add.ApConnectModule_ProvideApConnectViewFactory;
import com.dormelin.weeye.presenter.add.ApConnectPresenter;
import com.dormelin.weeye.view.activity.add.ApConnectActivity;
import com.dormelin.weeye.view.activity.add.ApConnectActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApConnectComponent implements ApConnectComponent {
  private final ApConnectModule apConnectModule;

  private DaggerApConnectComponent(ApConnectModule apConnectModuleParam) {
    this.apConnectModule = apConnectModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: two inject calls yield two distinct presenters, each created with whatever view
   * the module supplies at that moment.
   */
  private ApConnectPresenter apConnectPresenter() {
    return new ApConnectPresenter(ApConnectModule_ProvideApConnectViewFactory.provideApConnectView(apConnectModule));
  }

  @Override
  public void inject(ApConnectActivity activity) {
    injectApConnectActivity(activity);
  }

  private ApConnectActivity injectApConnectActivity(ApConnectActivity instance) {
    ApConnectActivity_MembersInjector.injectPresenter(instance, apConnectPresenter());
    return instance;
  }

  public static final class Builder {
    private ApConnectModule apConnectModule;

    private Builder() {
    }

    public Builder apConnectModule(ApConnectModule apConnectModule) {
      // A null argument throws NullPointerException here, at once.
      this.apConnectModule = Preconditions.checkNotNull(apConnectModule);
      return this;
    }

    public ApConnectComponent build() {
      Preconditions.checkBuilderRequirement(apConnectModule, ApConnectModule.class);
      return new DaggerApConnectComponent(apConnectModule);
    }
  }
}
