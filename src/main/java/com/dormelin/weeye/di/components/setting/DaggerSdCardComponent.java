/*
 * Gives SdCardActivity an SdCardPresenter built around the view from an SdCardModule. Set the
 * module on the Builder, call build(), then inject. Each injection makes its own presenter.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SdCardModule;
import com.dormelin.weeye.presenter.setting.SdCardPresenter;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.SdCardActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSdCardComponent implements SdCardComponent {
  private final SdCardModule sdCardModule;

  private DaggerSdCardComponent(SdCardModule sdCardModuleParam) {
    this.sdCardModule = sdCardModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SdCardPresenter sdCardPresenter() {
    // checkNotNullFromProvides guarantees a non-null view and throws NullPointerException
    // otherwise.
    return new SdCardPresenter(Preconditions.checkNotNullFromProvides(sdCardModule.provideView()));
  }

  @Override
  public void inject(SdCardActivity activity) {
    SdCardActivity_MembersInjector.injectPresenter(activity, sdCardPresenter());
  }

  public static final class Builder {
    private SdCardModule sdCardModule;

    private Builder() {
    }

    public Builder sdCardModule(SdCardModule sdCardModule) {
      // Rejects null with NullPointerException; calling it again replaces the module.
      this.sdCardModule = Preconditions.checkNotNull(sdCardModule);
      return this;
    }

    public SdCardComponent build() {
      // Throws IllegalStateException when no module was ever set.
      Preconditions.checkBuilderRequirement(sdCardModule, SdCardModule.class);
      return new DaggerSdCardComponent(sdCardModule);
    }
  }
}
