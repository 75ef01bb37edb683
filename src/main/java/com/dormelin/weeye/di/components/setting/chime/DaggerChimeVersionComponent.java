/*
 * Implements ChimeVersionComponent by turning the ChimeVersionModule given to its Builder into a
 * ChimeVersionPresenter for ChimeVersionActivity. Calls go in the order builder(),
 * chimeVersionModule(...), build(), then inject. Unlike the other chime components here, it gets
 * the view through the static helper on ChimeVersionModule_ProvideChimeVersionViewFactory rather
 * than by calling the module method in this class.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule;
import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule_ProvideChimeVersionViewFactory;
import com.dormelin.weeye.presenter.setting.chime.ChimeVersionPresenter;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChimeVersionComponent implements ChimeVersionComponent {
  private final ChimeVersionModule chimeVersionModule;

  private DaggerChimeVersionComponent(ChimeVersionModule chimeVersionModuleParam) {
    this.chimeVersionModule = chimeVersionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChimeVersionPresenter chimeVersionPresenter() {
    return new ChimeVersionPresenter(ChimeVersionModule_ProvideChimeVersionViewFactory.provideChimeVersionView(chimeVersionModule));
  }

  @Override
  public void inject(ChimeVersionActivity activity) {
    // No presenter is cached on the component, so each inject call builds its own.
    ChimeVersionActivity_MembersInjector.injectPresenter(activity, chimeVersionPresenter());
  }

  public static final class Builder {
    private ChimeVersionModule chimeVersionModule;

    private Builder() {
    }

    public Builder chimeVersionModule(ChimeVersionModule chimeVersionModule) {
      this.chimeVersionModule = Preconditions.checkNotNull(chimeVersionModule);
      return this;
    }

    public ChimeVersionComponent build() {
      // Stops build() from running without a module by throwing IllegalStateException.
      Preconditions.checkBuilderRequirement(chimeVersionModule, ChimeVersionModule.class);
      return new DaggerChimeVersionComponent(chimeVersionModule);
    }
  }
}
