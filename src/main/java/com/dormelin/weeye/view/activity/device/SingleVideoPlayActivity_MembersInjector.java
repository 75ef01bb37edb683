/*
 * Fills the presenter field of a SingleVideoPlayActivity from a provider of
 * SingleVideoPlayPresenter. Each injectMembers() call takes a new get() from that provider. The
 * static injectPresenter() assigns a presenter the caller already holds, with no provider
 * involved.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleVideoPlayActivity_MembersInjector implements MembersInjector<SingleVideoPlayActivity> {
  private final Provider<SingleVideoPlayPresenter> presenterProvider;

  public SingleVideoPlayActivity_MembersInjector(Provider<SingleVideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleVideoPlayActivity> create(Provider<SingleVideoPlayPresenter> presenterProvider) {
    return new SingleVideoPlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleVideoPlayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SingleVideoPlayActivity instance, SingleVideoPlayPresenter presenter) {
    instance.presenter = presenter;
  }
}
