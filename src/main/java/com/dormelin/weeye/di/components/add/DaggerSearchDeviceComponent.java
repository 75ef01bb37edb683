/*
 * Connects SearchDeviceActivity to SearchDevicePresenter. A SearchDeviceModule given to the
 * Builder is kept by the built component; each inject call makes a presenter from that module's
 * view and passes it to the activity through SearchDeviceActivity_MembersInjector.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SearchDeviceModule;
import com.dormelin.weeye.di.modules.add.SearchDeviceModule_ProvideSearchDeviceViewFactory;
import com.dormelin.weeye.presenter.add.SearchDevicePresenter;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchDeviceComponent implements SearchDeviceComponent {
  /**
   * Held for the whole component lifetime and shared by every injection this component performs.
   */
  private final SearchDeviceModule searchDeviceModule;

  private DaggerSearchDeviceComponent(SearchDeviceModule searchDeviceModuleParam) {
    this.searchDeviceModule = searchDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is obtained anew through the module factory on each call, then passed as the sole
   * constructor argument.
   */
  private SearchDevicePresenter searchDevicePresenter() {
    return new SearchDevicePresenter(SearchDeviceModule_ProvideSearchDeviceViewFactory.provideSearchDeviceView(searchDeviceModule));
  }

  @Override
  public void inject(SearchDeviceActivity activity) {
    injectSearchDeviceActivity(activity);
  }

  private SearchDeviceActivity injectSearchDeviceActivity(SearchDeviceActivity instance) {
    SearchDeviceActivity_MembersInjector.injectPresenter(instance, searchDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private SearchDeviceModule searchDeviceModule;

    private Builder() {
    }

    public Builder searchDeviceModule(SearchDeviceModule searchDeviceModule) {
      this.searchDeviceModule = Preconditions.checkNotNull(searchDeviceModule);
      return this;
    }

    public SearchDeviceComponent build() {
      // Guards against a build with no module: IllegalStateException is thrown if the setter was
      // skipped.
      Preconditions.checkBuilderRequirement(searchDeviceModule, SearchDeviceModule.class);
      return new DaggerSearchDeviceComponent(searchDeviceModule);
    }
  }
}
