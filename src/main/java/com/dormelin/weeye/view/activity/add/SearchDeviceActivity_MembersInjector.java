/*
 * Injects a SearchDeviceActivity: the constructor keeps a Provider of its presenter, and
 * injectMembers stores provider.get() in the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.SearchDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDeviceActivity_MembersInjector implements MembersInjector<SearchDeviceActivity> {
  private final Provider<SearchDevicePresenter> presenterProvider;

  public SearchDeviceActivity_MembersInjector(Provider<SearchDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDeviceActivity> create(Provider<SearchDevicePresenter> presenterProvider) {
    return new SearchDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDeviceActivity instance) {
    // Reading the provider here rather than in the constructor puts off creating the presenter
    // until an activity is actually injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchDeviceActivity instance, SearchDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
