/*
 * Dagger module storing the RegularlyPatrolContract.View given to its constructor. provideView
 * returns that instance to each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RegularlyPatrolContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegularlyPatrolModule {

    private RegularlyPatrolContract.View view;

    public RegularlyPatrolModule(RegularlyPatrolContract.View view) {
        this.view = view;
    }

    @Provides
    public RegularlyPatrolContract.View provideView() {
        return view;
    }
}
