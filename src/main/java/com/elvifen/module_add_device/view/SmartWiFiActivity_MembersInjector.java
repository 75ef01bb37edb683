/*
 * Sets SmartWiFiActivity's presenter for Dagger: injectMembers calls the provider once per
 * injection and passes the result to the static injectPresenter. injectPresenter writes the field
 * directly, so the field cannot be private.
 */
package com.elvifen.module_add_device.view;

import com.elvifen.module_add_device.presenter.SmartWiFiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartWiFiActivity_MembersInjector implements MembersInjector<SmartWiFiActivity> {
  private final Provider<SmartWiFiPresenter> presenterProvider;

  public SmartWiFiActivity_MembersInjector(Provider<SmartWiFiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartWiFiActivity> create(Provider<SmartWiFiPresenter> presenterProvider) {
    return new SmartWiFiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartWiFiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmartWiFiActivity instance, SmartWiFiPresenter presenter) {
    instance.presenter = presenter;
  }
}
