/*
 * Dagger module that stores the PowerOnContract.View passed in and returns that exact object from
 * providePowerOnView.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.PowerOnContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerOnModule {

    private final PowerOnContract.View mView;

    public PowerOnModule(PowerOnContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PowerOnContract.View providePowerOnView() {
        return mView;
    }
}
