/*
 * Dagger members injector for CameraSquareFragment. injectMembers asks the provider for a
 * presenter on each call and writes it into the fragment's presenter field. The static
 * injectPresenter sets a given presenter directly, with no provider.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.device.CameraSquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CameraSquareFragment.presenter from a provider.
 */
public final class CameraSquareFragment_MembersInjector implements MembersInjector<CameraSquareFragment> {
  private final Provider<CameraSquarePresenter> presenterProvider;

  public CameraSquareFragment_MembersInjector(Provider<CameraSquarePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSquareFragment> create(
      Provider<CameraSquarePresenter> presenterProvider) {
    return new CameraSquareFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSquareFragment instance) {
    // Whether each get() returns a new presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraSquareFragment instance,
      CameraSquarePresenter presenter) {
    instance.presenter = presenter;
  }
}
