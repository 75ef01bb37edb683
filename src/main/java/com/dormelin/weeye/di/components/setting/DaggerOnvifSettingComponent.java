/*
 * Hands OnvifSettingActivity an OnvifSettingPresenter created from the view that an
 * OnvifSettingModule provides. The module is passed in through the Builder, which rejects null and
 * requires it to be set before build(). After that, every inject call makes a new presenter rather
 * than reusing one.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.OnvifSettingModule;
import com.dormelin.weeye.presenter.setting.OnvifSettingPresenter;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOnvifSettingComponent implements OnvifSettingComponent {
  /**
   * Final and assigned once from the Builder, so one component always uses the same module.
   */
  private final OnvifSettingModule onvifSettingModule;

  private DaggerOnvifSettingComponent(OnvifSettingModule onvifSettingModuleParam) {
    this.onvifSettingModule = onvifSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OnvifSettingPresenter onvifSettingPresenter() {
    // Throws NullPointerException if provideView() yields null. Otherwise a new presenter wraps
    // that view.
    return new OnvifSettingPresenter(Preconditions.checkNotNullFromProvides(onvifSettingModule.provideView()));
  }

  @Override
  public void inject(OnvifSettingActivity activity) {
    OnvifSettingActivity_MembersInjector.injectPresenter(activity, onvifSettingPresenter());
  }

  public static final class Builder {
    private OnvifSettingModule onvifSettingModule;

    private Builder() {
    }

    public Builder onvifSettingModule(OnvifSettingModule onvifSettingModule) {
      this.onvifSettingModule = Preconditions.checkNotNull(onvifSettingModule);
      return this;
    }

    public OnvifSettingComponent build() {
      Preconditions.checkBuilderRequirement(onvifSettingModule, OnvifSettingModule.class);
      return new DaggerOnvifSettingComponent(onvifSettingModule);
    }
  }
}
