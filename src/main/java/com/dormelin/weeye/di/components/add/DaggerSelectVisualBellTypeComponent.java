/*
 * Produces SelectVisualBellTypePresenter instances for SelectVisualBellTypeActivity. The caller
 * must build the component through builder(), supplying a SelectVisualBellTypeModule; inject then
 * forwards to a private helper that builds a presenter from the module's view and hands it to the
 * activity.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SelectVisualBellTypeModule;
import com.dormelin.weeye.di.modules.add.SelectVisualBellTypeModule_ProvideSelectVisualBellTypeViewFactory;
import com.dormelin.weeye.presenter.add.SelectVisualBellTypePresenter;
import com.dormelin.weeye.view.activity.add.SelectVisualBellTypeActivity;
import com.dormelin.weeye.view.activity.add.SelectVisualBellTypeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSelectVisualBellTypeComponent implements SelectVisualBellTypeComponent {
  /**
   * Module chosen at build time, and the source of every view this component passes to a
   * presenter.
   */
  private final SelectVisualBellTypeModule selectVisualBellTypeModule;

  private DaggerSelectVisualBellTypeComponent(SelectVisualBellTypeModule selectVisualBellTypeModuleParam) {
    this.selectVisualBellTypeModule = selectVisualBellTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh presenter per call; nothing is cached in this component.
   */
  private SelectVisualBellTypePresenter selectVisualBellTypePresenter() {
    return new SelectVisualBellTypePresenter(SelectVisualBellTypeModule_ProvideSelectVisualBellTypeViewFactory.provideSelectVisualBellTypeView(selectVisualBellTypeModule));
  }

  @Override
  public void inject(SelectVisualBellTypeActivity activity) {
    // The helper's return value is discarded; the activity is changed in place.
    injectSelectVisualBellTypeActivity(activity);
  }

  private SelectVisualBellTypeActivity injectSelectVisualBellTypeActivity(SelectVisualBellTypeActivity instance) {
    SelectVisualBellTypeActivity_MembersInjector.injectPresenter(instance, selectVisualBellTypePresenter());
    return instance;
  }

  public static final class Builder {
    private SelectVisualBellTypeModule selectVisualBellTypeModule;

    private Builder() {
    }

    public Builder selectVisualBellTypeModule(SelectVisualBellTypeModule selectVisualBellTypeModule) {
      // Stores the argument after a null check; a second call overwrites the first module.
      this.selectVisualBellTypeModule = Preconditions.checkNotNull(selectVisualBellTypeModule);
      return this;
    }

    public SelectVisualBellTypeComponent build() {
      // The only check before construction: a missing module raises IllegalStateException.
      Preconditions.checkBuilderRequirement(selectVisualBellTypeModule, SelectVisualBellTypeModule.class);
      return new DaggerSelectVisualBellTypeComponent(selectVisualBellTypeModule);
    }
  }
}
