/*
 * Holds a MessageDeviceContract.View passed in at construction and supplies it whenever that type
 * is requested, so every user gets this one instance.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ControlPlayBackCloudModule {

    private final MessageDeviceContract.View mView;

    public ControlPlayBackCloudModule(MessageDeviceContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public MessageDeviceContract.View provideMainView() {
        return mView;
    }
}
