/*
 * Dagger's members injector for AddNvrResultActivity. It keeps a provider of
 * AddNvrResultPresenter. Each injectMembers call takes a presenter from the provider and stores it
 * in the activity's presenter field. The static injectPresenter performs that same field write for
 * a presenter the caller supplies.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.AddNvrResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNvrResultActivity_MembersInjector implements MembersInjector<AddNvrResultActivity> {
  private final Provider<AddNvrResultPresenter> presenterProvider;

  public AddNvrResultActivity_MembersInjector(Provider<AddNvrResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddNvrResultActivity> create(Provider<AddNvrResultPresenter> presenterProvider) {
    return new AddNvrResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddNvrResultActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddNvrResultActivity instance, AddNvrResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
