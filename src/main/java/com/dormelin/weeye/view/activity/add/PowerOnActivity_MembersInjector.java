/*
 * Injects the PowerOnActivity's presenter by taking one from the stored Provider and assigning it
 * to the activity's field.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.PowerOnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerOnActivity_MembersInjector implements MembersInjector<PowerOnActivity> {
  private final Provider<PowerOnPresenter> presenterProvider;

  public PowerOnActivity_MembersInjector(Provider<PowerOnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PowerOnActivity> create(Provider<PowerOnPresenter> presenterProvider) {
    return new PowerOnActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PowerOnActivity instance) {
    // The activity must already exist, so the field is set only after construction and is still
    // null inside the activity's constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PowerOnActivity instance, PowerOnPresenter presenter) {
    instance.presenter = presenter;
  }
}
