/*
 * Builds a component that gives LockUserManageActivity its presenter. A LockUserManageModule must
 * be passed to the Builder before build() is called. Each inject() call then creates a new
 * LockUserManagePresenter around the view held by that module and stores it in the activity's
 * presenter member.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LockUserManageModule;
import com.dormelin.weeye.di.modules.setting.LockUserManageModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.LockUserManagePresenter;
import com.dormelin.weeye.view.activity.setting.LockUserManageActivity;
import com.dormelin.weeye.view.activity.setting.LockUserManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLockUserManageComponent implements LockUserManageComponent {
  /**
   * Kept for the component's whole lifetime, so every presenter it creates draws the same view
   * from this module.
   */
  private final LockUserManageModule lockUserManageModule;

  private DaggerLockUserManageComponent(LockUserManageModule lockUserManageModuleParam) {
    this.lockUserManageModule = lockUserManageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on each call, so injecting the same activity twice replaces its
   * presenter with a different instance.
   */
  private LockUserManagePresenter lockUserManagePresenter() {
    return new LockUserManagePresenter(
        LockUserManageModule_ProvideViewFactory.provideView(lockUserManageModule));
  }

  @Override
  public void inject(LockUserManageActivity lockUserManageActivity) {
    injectLockUserManageActivity(lockUserManageActivity);
  }

  private LockUserManageActivity injectLockUserManageActivity(
      LockUserManageActivity instance) {
    LockUserManageActivity_MembersInjector.injectPresenter(instance, lockUserManagePresenter());
    return instance;
  }

  public static final class Builder {
    private LockUserManageModule lockUserManageModule;

    private Builder() {
    }

    public Builder lockUserManageModule(LockUserManageModule lockUserManageModule) {
      // Rejects null at once, so the failure shows up here rather than later in build().
      this.lockUserManageModule = Preconditions.checkNotNull(lockUserManageModule);
      return this;
    }

    public LockUserManageComponent build() {
      // Throws when lockUserManageModule() was never called, because the module cannot be built
      // without a view.
      Preconditions.checkBuilderRequirement(lockUserManageModule, LockUserManageModule.class);
      return new DaggerLockUserManageComponent(lockUserManageModule);
    }
  }
}
