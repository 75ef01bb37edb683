/*
 * Implements MessageDeviceComponent by storing one MessageDeviceModule and using it to build
 * presenters for two fragment types. The Builder must be given the module before build, which
 * rejects a missing one. Each inject call routes to a private helper that creates a new
 * MessageDevicePresenter, whose view comes from the module through provideMainView, and hands it
 * to that fragment's members injector.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.MessageDeviceModule;
import com.dormelin.weeye.di.modules.device.MessageDeviceModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.device.MessageDevicePresenter;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment_MembersInjector;
import com.dormelin.weeye.view.fragment.MessageDeviceHistoryFragment;
import com.dormelin.weeye.view.fragment.MessageDeviceHistoryFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageDeviceComponent implements MessageDeviceComponent {
  /**
   * Set once from the Builder and read on every presenter creation; never null after build.
   */
  private final MessageDeviceModule messageDeviceModule;

  private DaggerMessageDeviceComponent(MessageDeviceModule messageDeviceModuleParam) {
    this.messageDeviceModule = messageDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call builds a new presenter, so each injected fragment gets its own
   * instance, built with whatever view the module provides at that call.
   */
  private MessageDevicePresenter messageDevicePresenter() {
    return new MessageDevicePresenter(MessageDeviceModule_ProvideMainViewFactory.provideMainView(messageDeviceModule));
  }

  @Override
  public void inject(MessageDeviceFragment messageDeviceFragment) {
    injectMessageDeviceFragment(messageDeviceFragment);
  }

  @Override
  public void inject(MessageDeviceHistoryFragment messageDeviceHistoryFragment) {
    injectMessageDeviceHistoryFragment(messageDeviceHistoryFragment);
  }

  private MessageDeviceFragment injectMessageDeviceFragment(
      MessageDeviceFragment instance) {
    MessageDeviceFragment_MembersInjector.injectPresenter(instance, messageDevicePresenter());
    return instance;
  }

  private MessageDeviceHistoryFragment injectMessageDeviceHistoryFragment(
      MessageDeviceHistoryFragment instance) {
    MessageDeviceHistoryFragment_MembersInjector.injectPresenter(instance, messageDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private MessageDeviceModule messageDeviceModule;

    private Builder() {
    }

    /**
     * Rejects null immediately; calling this again replaces the module set before.
     */
    public Builder messageDeviceModule(MessageDeviceModule messageDeviceModule) {
      this.messageDeviceModule = Preconditions.checkNotNull(messageDeviceModule);
      return this;
    }

    public MessageDeviceComponent build() {
      // Throws if messageDeviceModule was never called, since the presenter cannot be built
      // without it.
      Preconditions.checkBuilderRequirement(messageDeviceModule, MessageDeviceModule.class);
      return new DaggerMessageDeviceComponent(messageDeviceModule);
    }
  }
}
