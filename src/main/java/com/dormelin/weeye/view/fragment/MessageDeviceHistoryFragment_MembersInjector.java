/*
 * Puts a MessageDevicePresenter into MessageDeviceHistoryFragment through Dagger members
 * injection. Each injectMembers call takes one presenter from the provider and assigns it to the
 * fragment's package-visible presenter field.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.device.MessageDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDeviceHistoryFragment_MembersInjector implements MembersInjector<MessageDeviceHistoryFragment> {
  private final Provider<MessageDevicePresenter> presenterProvider;

  public MessageDeviceHistoryFragment_MembersInjector(Provider<MessageDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDeviceHistoryFragment> create(
      Provider<MessageDevicePresenter> presenterProvider) {
    return new MessageDeviceHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDeviceHistoryFragment instance) {
    // Calls get() once per injection. Whether that yields a new or a shared presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It only assigns the field, with no
   * null check on either argument.
   */
  public static void injectPresenter(MessageDeviceHistoryFragment instance,
      MessageDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
