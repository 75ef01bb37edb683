/*
 * Injects PirActivity with a PirPresenter built from the view that a PirModule supplies. The
 * PirModule is required: builder().pirModule(module).build() stores it, and each inject builds a
 * new presenter around a non-null view.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.presenter.setting.PirPresenter;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPirComponent implements PirComponent {
  private final PirModule pirModule;

  private DaggerPirComponent(PirModule pirModuleParam) {
    this.pirModule = pirModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PirPresenter pirPresenter() {
    // A null from provideView() throws NullPointerException here, at injection time.
    return new PirPresenter(Preconditions.checkNotNullFromProvides(pirModule.provideView()));
  }

  @Override
  public void inject(PirActivity activity) {
    PirActivity_MembersInjector.injectPresenter(activity, pirPresenter());
  }

  public static final class Builder {
    private PirModule pirModule;

    private Builder() {
    }

    public Builder pirModule(PirModule pirModule) {
      this.pirModule = Preconditions.checkNotNull(pirModule);
      return this;
    }

    public PirComponent build() {
      // Throws IllegalStateException if pirModule(...) was never called.
      Preconditions.checkBuilderRequirement(pirModule, PirModule.class);
      return new DaggerPirComponent(pirModule);
    }
  }
}
