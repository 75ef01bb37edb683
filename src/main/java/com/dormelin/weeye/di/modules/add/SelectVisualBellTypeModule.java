/*
 * Dagger module storing the SelectVisualBellTypeContract.View passed to its constructor;
 * provideSelectVisualBellTypeView returns that one instance each time, so every consumer shares
 * the same view.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.SelectVisualBellTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectVisualBellTypeModule {

    private final SelectVisualBellTypeContract.View mView;

    public SelectVisualBellTypeModule(SelectVisualBellTypeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SelectVisualBellTypeContract.View provideSelectVisualBellTypeView() {
        return mView;
    }
}
