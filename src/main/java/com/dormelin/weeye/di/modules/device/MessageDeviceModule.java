package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageDeviceContract;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view given at construction. Every request for MessageDeviceContract.View gets that
 * same instance.
 */
@Module
public class MessageDeviceModule {

    private final MessageDeviceContract.View mView;

    public MessageDeviceModule(MessageDeviceContract.View mView) {
        this.mView = mView;
    }


    @Provides
    public MessageDeviceContract.View provideMainView(){
        return mView;
    }
}
