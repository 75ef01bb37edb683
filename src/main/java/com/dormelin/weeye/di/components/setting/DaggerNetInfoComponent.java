/*
 * Gives NetInfoActivity a NetInfoPresenter built around the view from a NetInfoModule. Call
 * builder(), netInfoModule(module), build(), then inject(activity). The module is required and
 * must be non-null, and inject creates a new presenter each time.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.NetInfoModule;
import com.dormelin.weeye.presenter.setting.NetInfoPresenter;
import com.dormelin.weeye.view.activity.setting.NetInfoActivity;
import com.dormelin.weeye.view.activity.setting.NetInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNetInfoComponent implements NetInfoComponent {
  private final NetInfoModule netInfoModule;

  private DaggerNetInfoComponent(NetInfoModule netInfoModuleParam) {
    this.netInfoModule = netInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NetInfoPresenter netInfoPresenter() {
    // The view must be non-null. A null from provideView() raises NullPointerException before the
    // presenter is constructed.
    return new NetInfoPresenter(Preconditions.checkNotNullFromProvides(netInfoModule.provideView()));
  }

  @Override
  public void inject(NetInfoActivity activity) {
    NetInfoActivity_MembersInjector.injectPresenter(activity, netInfoPresenter());
  }

  public static final class Builder {
    private NetInfoModule netInfoModule;

    private Builder() {
    }

    public Builder netInfoModule(NetInfoModule netInfoModule) {
      // Null is refused here at once rather than later in build().
      this.netInfoModule = Preconditions.checkNotNull(netInfoModule);
      return this;
    }

    public NetInfoComponent build() {
      Preconditions.checkBuilderRequirement(netInfoModule, NetInfoModule.class);
      return new DaggerNetInfoComponent(netInfoModule);
    }
  }
}
