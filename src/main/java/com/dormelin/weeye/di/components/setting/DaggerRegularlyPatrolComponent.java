/*
 * Connects RegularlyPatrolActivity to a RegularlyPatrolPresenter whose view comes from a
 * RegularlyPatrolModule. The caller builds the component with that module, which is checked for
 * null when set and for presence at build(). inject then asks the module for a view, checks it,
 * and passes a new presenter to the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule;
import com.dormelin.weeye.presenter.setting.RegularlyPatrolPresenter;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegularlyPatrolComponent implements RegularlyPatrolComponent {
  private final RegularlyPatrolModule regularlyPatrolModule;

  private DaggerRegularlyPatrolComponent(RegularlyPatrolModule regularlyPatrolModuleParam) {
    this.regularlyPatrolModule = regularlyPatrolModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegularlyPatrolPresenter regularlyPatrolPresenter() {
    // Not memoised: two inject calls create two presenters and ask the module for a view twice. A
    // null view throws NullPointerException.
    return new RegularlyPatrolPresenter(Preconditions.checkNotNullFromProvides(regularlyPatrolModule.provideView()));
  }

  @Override
  public void inject(RegularlyPatrolActivity activity) {
    RegularlyPatrolActivity_MembersInjector.injectPresenter(activity, regularlyPatrolPresenter());
  }

  public static final class Builder {
    private RegularlyPatrolModule regularlyPatrolModule;

    private Builder() {
    }

    public Builder regularlyPatrolModule(RegularlyPatrolModule regularlyPatrolModule) {
      this.regularlyPatrolModule = Preconditions.checkNotNull(regularlyPatrolModule);
      return this;
    }

    public RegularlyPatrolComponent build() {
      // Throws IllegalStateException if the module was left unset.
      Preconditions.checkBuilderRequirement(regularlyPatrolModule, RegularlyPatrolModule.class);
      return new DaggerRegularlyPatrolComponent(regularlyPatrolModule);
    }
  }
}
