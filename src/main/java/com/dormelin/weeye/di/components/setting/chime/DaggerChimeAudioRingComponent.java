/*
 * Concrete ChimeAudioRingComponent. A Builder collects the required ChimeAudioRingModule, and
 * build() checks that it was given before passing it to the private constructor. inject then wraps
 * the module's view in a new ChimeAudioRingTonePresenter and gives it to the
 * ChimeAudioRingsFragment. Nothing but the module is kept between calls.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChimeAudioRingComponent implements ChimeAudioRingComponent {
  private final ChimeAudioRingModule chimeAudioRingModule;

  private DaggerChimeAudioRingComponent(ChimeAudioRingModule chimeAudioRingModuleParam) {
    this.chimeAudioRingModule = chimeAudioRingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChimeAudioRingTonePresenter chimeAudioRingTonePresenter() {
    // checkNotNullFromProvides turns a null view from the module into a NullPointerException here,
    // at injection time rather than when build() runs.
    return new ChimeAudioRingTonePresenter(Preconditions.checkNotNullFromProvides(chimeAudioRingModule.provideChimeAudioRingView()));
  }

  @Override
  public void inject(ChimeAudioRingsFragment fragment) {
    ChimeAudioRingsFragment_MembersInjector.injectPresenter(fragment, chimeAudioRingTonePresenter());
  }

  public static final class Builder {
    private ChimeAudioRingModule chimeAudioRingModule;

    private Builder() {
    }

    public Builder chimeAudioRingModule(ChimeAudioRingModule chimeAudioRingModule) {
      // Passing null throws NullPointerException at once, before build() is reached.
      this.chimeAudioRingModule = Preconditions.checkNotNull(chimeAudioRingModule);
      return this;
    }

    public ChimeAudioRingComponent build() {
      Preconditions.checkBuilderRequirement(chimeAudioRingModule, ChimeAudioRingModule.class);
      return new DaggerChimeAudioRingComponent(chimeAudioRingModule);
    }
  }
}
