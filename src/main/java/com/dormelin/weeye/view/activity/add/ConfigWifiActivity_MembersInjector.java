/*
 * Fills a ConfigWifiActivity's presenter field from the Provider it was built with, following
 * Dagger's MembersInjector contract.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.ConfigWifiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigWifiActivity_MembersInjector implements MembersInjector<ConfigWifiActivity> {
  private final Provider<ConfigWifiPresenter> presenterProvider;

  public ConfigWifiActivity_MembersInjector(Provider<ConfigWifiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigWifiActivity> create(Provider<ConfigWifiPresenter> presenterProvider) {
    return new ConfigWifiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfigWifiActivity instance) {
    // Every injection calls get() again; whether that yields a new or a shared presenter depends
    // on how the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConfigWifiActivity instance, ConfigWifiPresenter presenter) {
    instance.presenter = presenter;
  }
}
