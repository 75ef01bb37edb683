/*
 * Wires one BellPhoneModule into four bell phone settings screens. A caller gets a Builder from
 * builder(), must pass a non-null module, then calls build(), and the component keeps that module
 * for its whole life. Each inject call builds a brand-new BellPhonePresenter around the view the
 * module supplies and hands it to the activity's members injector. No presenter is shared between
 * screens or between repeated injections.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BellPhoneModule;
import com.dormelin.weeye.di.modules.setting.BellPhoneModule_ProvideBellPhoneViewFactory;
import com.dormelin.weeye.presenter.setting.BellPhonePresenter;
import com.dormelin.weeye.view.activity.setting.BellPhoneActivity;
import com.dormelin.weeye.view.activity.setting.BellPhoneActivity_MembersInjector;
import com.dormelin.weeye.view.activity.setting.CallSettingActivity;
import com.dormelin.weeye.view.activity.setting.CallSettingActivity_MembersInjector;
import com.dormelin.weeye.view.activity.setting.ChangePhoneNumberActivity;
import com.dormelin.weeye.view.activity.setting.ChangePhoneNumberActivity_MembersInjector;
import com.dormelin.weeye.view.activity.setting.ReservedPhoneActivity;
import com.dormelin.weeye.view.activity.setting.ReservedPhoneActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBellPhoneComponent implements BellPhoneComponent {
  /**
   * Supplied through the Builder, set once in the constructor, and read every time a presenter is
   * created.
   */
  private final BellPhoneModule bellPhoneModule;

  private DaggerBellPhoneComponent(BellPhoneModule bellPhoneModuleParam) {
    this.bellPhoneModule = bellPhoneModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: calling inject twice yields two different presenters, each wrapping the view the
   * module supplies at that moment.
   */
  private BellPhonePresenter bellPhonePresenter() {
    return new BellPhonePresenter(BellPhoneModule_ProvideBellPhoneViewFactory.provideBellPhoneView(bellPhoneModule));
  }

  @Override
  public void inject(BellPhoneActivity activity) {
    BellPhoneActivity_MembersInjector.injectPresenter(activity, bellPhonePresenter());
  }

  @Override
  public void inject(CallSettingActivity activity) {
    CallSettingActivity_MembersInjector.injectPresenter(activity, bellPhonePresenter());
  }

  @Override
  public void inject(ReservedPhoneActivity activity) {
    // ReservedPhoneActivity and ChangePhoneNumberActivity receive the presenter through
    // injectPresenterAccount rather than injectPresenter, but it is the same BellPhonePresenter
    // type.
    ReservedPhoneActivity_MembersInjector.injectPresenterAccount(activity, bellPhonePresenter());
  }

  @Override
  public void inject(ChangePhoneNumberActivity activity) {
    ChangePhoneNumberActivity_MembersInjector.injectPresenterAccount(activity, bellPhonePresenter());
  }

  public static final class Builder {
    private BellPhoneModule bellPhoneModule;

    private Builder() {
    }

    public Builder bellPhoneModule(BellPhoneModule bellPhoneModule) {
      // checkNotNull throws NullPointerException on a null module, so a null is rejected here
      // rather than at build().
      this.bellPhoneModule = Preconditions.checkNotNull(bellPhoneModule);
      return this;
    }

    public BellPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bellPhoneModule, BellPhoneModule.class);
      return new DaggerBellPhoneComponent(bellPhoneModule);
    }
  }
}
