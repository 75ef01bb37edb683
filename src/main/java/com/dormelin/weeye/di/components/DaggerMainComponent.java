/*
 * Wires MainActivity to a MainPresenter through MainModule: the Builder requires a module, build
 * creates the component, and inject sets a presenter on the activity. Each inject call creates a
 * new presenter from the view that the module's factory provides.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.MainModule;
import com.dormelin.weeye.di.modules.MainModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.MainPresenter;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.MainActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  private final MainModule mainModule;

  private DaggerMainComponent(MainModule mainModuleParam) {
    this.mainModule = mainModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MainPresenter mainPresenter() {
    // A fresh presenter per call; nothing is cached, so two injections yield two distinct
    // presenters.
    return new MainPresenter(MainModule_ProvideMainViewFactory.provideMainView(mainModule));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // Rejects null right away, so a null module fails here rather than during injection.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException if mainModule was never set.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      return new DaggerMainComponent(mainModule);
    }
  }
}
