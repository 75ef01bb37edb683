/*
 * Dagger members injector for NetInfoActivity: injectMembers takes a NetInfoPresenter from the
 * provider and assigns it to the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.NetInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetInfoActivity_MembersInjector implements MembersInjector<NetInfoActivity> {
  private final Provider<NetInfoPresenter> presenterProvider;

  public NetInfoActivity_MembersInjector(Provider<NetInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NetInfoActivity> create(Provider<NetInfoPresenter> presenterProvider) {
    return new NetInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NetInfoActivity instance) {
    // Calls get() once per injection; whether that is a shared instance depends on the provider's
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NetInfoActivity instance, NetInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
