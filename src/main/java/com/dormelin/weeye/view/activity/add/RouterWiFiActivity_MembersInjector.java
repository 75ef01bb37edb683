/*
 * Gives a RouterWiFiActivity the presenter that its Provider returns, as Dagger's MembersInjector
 * interface requires of injectMembers.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.RouterWiFiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the provider, so one injector can serve any number of activities in turn.
 */
public final class RouterWiFiActivity_MembersInjector implements MembersInjector<RouterWiFiActivity> {
  private final Provider<RouterWiFiPresenter> presenterProvider;

  public RouterWiFiActivity_MembersInjector(Provider<RouterWiFiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouterWiFiActivity> create(Provider<RouterWiFiPresenter> presenterProvider) {
    return new RouterWiFiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouterWiFiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RouterWiFiActivity instance, RouterWiFiPresenter presenter) {
    instance.presenter = presenter;
  }
}
