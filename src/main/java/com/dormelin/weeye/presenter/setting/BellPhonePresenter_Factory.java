/*
 * A Dagger factory that builds a BellPhonePresenter from a Provider of its view.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BellPhonePresenter_Factory implements Factory<BellPhonePresenter> {
  private final Provider<BellPhoneContract.View> viewProvider;

  public BellPhonePresenter_Factory(Provider<BellPhoneContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BellPhonePresenter get() {
    return provideInstance(viewProvider);
  }

  /**
   * Asks the Provider for a view on each call, so every get() returns a new presenter.
   */
  public static BellPhonePresenter provideInstance(Provider<BellPhoneContract.View> viewProvider) {
    return new BellPhonePresenter(viewProvider.get());
  }

  public static BellPhonePresenter_Factory create(Provider<BellPhoneContract.View> viewProvider) {
    return new BellPhonePresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view already in hand, without going through a Provider.
   */
  public static BellPhonePresenter newBellPhonePresenter(BellPhoneContract.View view) {
    return new BellPhonePresenter(view);
  }
}
