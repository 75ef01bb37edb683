/*
 * Sets the activity's presenter field to a PairVideoPlayPresenter. injectMembers() calls the
 * provider's get() on each call, so whether instances are shared depends on that provider. The
 * static injectPresenter() assigns a ready presenter without going through any provider.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairVideoPreviewActivity_MembersInjector implements MembersInjector<PairVideoPreviewActivity> {
  private final Provider<PairVideoPlayPresenter> presenterProvider;

  public PairVideoPreviewActivity_MembersInjector(Provider<PairVideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PairVideoPreviewActivity> create(Provider<PairVideoPlayPresenter> presenterProvider) {
    return new PairVideoPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PairVideoPreviewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PairVideoPreviewActivity instance, PairVideoPlayPresenter presenter) {
    instance.presenter = presenter;
  }
}
