/*
 * Dagger module that keeps the ResetDeviceContract.View from its constructor;
 * provideResetDeviceView hands back that same stored instance every time.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.ResetDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetDeviceModule {

    private final ResetDeviceContract.View mView;

    public ResetDeviceModule(ResetDeviceContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ResetDeviceContract.View provideResetDeviceView() {
        return mView;
    }
}
