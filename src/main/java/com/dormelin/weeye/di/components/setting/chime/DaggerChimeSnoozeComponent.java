/*
 * Builds the presenter for a ChimeSnoozeActivity from a ChimeSnoozeModule. Callers get a Builder
 * via builder(), supply the module, and call build(). inject then constructs a
 * ChimeSnoozePresenter with the module's view and assigns it to the activity. A new presenter is
 * made on every inject call.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSnoozeModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozePresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChimeSnoozeComponent implements ChimeSnoozeComponent {
  private final ChimeSnoozeModule chimeSnoozeModule;

  private DaggerChimeSnoozeComponent(ChimeSnoozeModule chimeSnoozeModuleParam) {
    this.chimeSnoozeModule = chimeSnoozeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChimeSnoozePresenter chimeSnoozePresenter() {
    // A null result from provideChimeSnoozeView() raises NullPointerException instead of reaching
    // the presenter constructor.
    return new ChimeSnoozePresenter(Preconditions.checkNotNullFromProvides(chimeSnoozeModule.provideChimeSnoozeView()));
  }

  @Override
  public void inject(ChimeSnoozeActivity activity) {
    ChimeSnoozeActivity_MembersInjector.injectPresenter(activity, chimeSnoozePresenter());
  }

  public static final class Builder {
    private ChimeSnoozeModule chimeSnoozeModule;

    private Builder() {
    }

    public Builder chimeSnoozeModule(ChimeSnoozeModule chimeSnoozeModule) {
      this.chimeSnoozeModule = Preconditions.checkNotNull(chimeSnoozeModule);
      return this;
    }

    public ChimeSnoozeComponent build() {
      // Calling build() before chimeSnoozeModule(...) throws IllegalStateException.
      Preconditions.checkBuilderRequirement(chimeSnoozeModule, ChimeSnoozeModule.class);
      return new DaggerChimeSnoozeComponent(chimeSnoozeModule);
    }
  }
}
