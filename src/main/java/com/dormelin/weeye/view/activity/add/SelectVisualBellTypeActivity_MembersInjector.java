/*
 * Assigns the presenter of a SelectVisualBellTypeActivity, drawn from the Provider held since
 * create, each time injectMembers runs for an activity.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.SelectVisualBellTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVisualBellTypeActivity_MembersInjector implements MembersInjector<SelectVisualBellTypeActivity> {
  private final Provider<SelectVisualBellTypePresenter> presenterProvider;

  public SelectVisualBellTypeActivity_MembersInjector(Provider<SelectVisualBellTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectVisualBellTypeActivity> create(Provider<SelectVisualBellTypePresenter> presenterProvider) {
    return new SelectVisualBellTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectVisualBellTypeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectVisualBellTypeActivity instance, SelectVisualBellTypePresenter presenter) {
    // Injecting the same activity again overwrites the earlier presenter with the provider's next
    // result.
    instance.presenter = presenter;
  }
}
