package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellPhoneContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BellPhoneModule {

    private BellPhoneContract.View view;

    public BellPhoneModule(BellPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public BellPhoneContract.View provideView() {
        return view;
    }
}
