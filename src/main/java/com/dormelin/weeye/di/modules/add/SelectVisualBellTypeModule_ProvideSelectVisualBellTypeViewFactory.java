/*
 * Factory supplying SelectVisualBellTypeModule's view. The factory keeps one module, and get()
 * calls the static provideSelectVisualBellTypeView. That helper asks the module each time and
 * keeps no copy, so repeated get() calls return the module's one stored view.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.SelectVisualBellTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectVisualBellTypeModule_ProvideSelectVisualBellTypeViewFactory implements Factory<SelectVisualBellTypeContract.View> {
  private final SelectVisualBellTypeModule module;

  public SelectVisualBellTypeModule_ProvideSelectVisualBellTypeViewFactory(SelectVisualBellTypeModule module) {
    this.module = module;
  }

  @Override
  public SelectVisualBellTypeContract.View get() {
    return provideSelectVisualBellTypeView(module);
  }

  public static SelectVisualBellTypeModule_ProvideSelectVisualBellTypeViewFactory create(SelectVisualBellTypeModule module) {
    return new SelectVisualBellTypeModule_ProvideSelectVisualBellTypeViewFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException instead of passing the null on.
   */
  public static SelectVisualBellTypeContract.View provideSelectVisualBellTypeView(SelectVisualBellTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectVisualBellTypeView());
  }
}
