package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.CameraSquareContract;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view given at construction. Every request for CameraSquareContract.View gets that
 * same instance.
 */
@Module
public class CameraSquareModule {
    private final CameraSquareContract.View mView;

    public CameraSquareModule(CameraSquareContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CameraSquareContract.View provideMainView(){
        return mView;
    }
}
