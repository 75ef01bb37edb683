/*
 * Wires PirTestActivity in the same way the detection settings screen is wired. A PirModule passed
 * to the Builder supplies the view, and inject() sets a newly built PirPresenter on the activity.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.di.modules.setting.PirModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.PirPresenter;
import com.dormelin.weeye.view.activity.setting.PirTestActivity;
import com.dormelin.weeye.view.activity.setting.PirTestActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPirTestComponent implements PirTestComponent {
  /**
   * Supplies the view for each presenter created here.
   */
  private final PirModule pirModule;

  private DaggerPirTestComponent(PirModule pirModuleParam) {
    this.pirModule = pirModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PirPresenter pirPresenter() {
    // A fresh presenter is built on every injection.
    return new PirPresenter(PirModule_ProvideViewFactory.provideView(pirModule));
  }

  @Override
  public void inject(PirTestActivity pirActivity) {
    injectPirTestActivity(pirActivity);
  }

  private PirTestActivity injectPirTestActivity(PirTestActivity instance) {
    PirTestActivity_MembersInjector.injectPresenter(instance, pirPresenter());
    return instance;
  }

  public static final class Builder {
    private PirModule pirModule;

    private Builder() {
    }

    public Builder pirModule(PirModule pirModule) {
      // Null is refused immediately.
      this.pirModule = Preconditions.checkNotNull(pirModule);
      return this;
    }

    public PirTestComponent build() {
      // Throws unless pirModule() was called first.
      Preconditions.checkBuilderRequirement(pirModule, PirModule.class);
      return new DaggerPirTestComponent(pirModule);
    }
  }
}
