/*
 * Implements AddNvrResultComponent by holding one AddNvrResultModule and, on each inject call,
 * building a new AddNvrResultPresenter around the view the module returns, then handing that
 * presenter to the activity. Instances come only from builder(), because the constructor is
 * private, and the Builder must receive a non-null module before build() or construction fails.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.AddNvrResultModule;
import com.dormelin.weeye.di.modules.add.AddNvrResultModule_ProvideAddNvrResultViewFactory;
import com.dormelin.weeye.presenter.add.AddNvrResultPresenter;
import com.dormelin.weeye.view.activity.add.AddNvrResultActivity;
import com.dormelin.weeye.view.activity.add.AddNvrResultActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddNvrResultComponent implements AddNvrResultComponent {
  /**
   * Set once at build time and reused for every injection, so every presenter from this component
   * draws its view from the same module.
   */
  private final AddNvrResultModule addNvrResultModule;

  private DaggerAddNvrResultComponent(AddNvrResultModule addNvrResultModuleParam) {
    this.addNvrResultModule = addNvrResultModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddNvrResultPresenter addNvrResultPresenter() {
    return new AddNvrResultPresenter(AddNvrResultModule_ProvideAddNvrResultViewFactory.provideAddNvrResultView(addNvrResultModule));
  }

  @Override
  public void inject(AddNvrResultActivity activity) {
    injectAddNvrResultActivity(activity);
  }

  private AddNvrResultActivity injectAddNvrResultActivity(AddNvrResultActivity instance) {
    AddNvrResultActivity_MembersInjector.injectPresenter(instance, addNvrResultPresenter());
    return instance;
  }

  public static final class Builder {
    private AddNvrResultModule addNvrResultModule;

    private Builder() {
    }

    public Builder addNvrResultModule(AddNvrResultModule addNvrResultModule) {
      this.addNvrResultModule = Preconditions.checkNotNull(addNvrResultModule);
      return this;
    }

    public AddNvrResultComponent build() {
      // Throws IllegalStateException when the module setter was never called.
      Preconditions.checkBuilderRequirement(addNvrResultModule, AddNvrResultModule.class);
      return new DaggerAddNvrResultComponent(addNvrResultModule);
    }
  }
}
