/*
 * Dagger module for OnvifSettingContact.View. provideView returns the view passed to the
 * constructor for each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.OnvifSettingContact;

import dagger.Module;
import dagger.Provides;

@Module
public class OnvifSettingModule {

    private OnvifSettingContact.View view;

    public OnvifSettingModule(OnvifSettingContact.View view) {
        this.view = view;
    }

    @Provides
    public OnvifSettingContact.View provideView() {
        return view;
    }
}
