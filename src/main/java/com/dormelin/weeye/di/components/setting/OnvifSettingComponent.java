/*
 * Injector contract for OnvifSettingActivity; DaggerOnvifSettingComponent implements it with an
 * OnvifSettingModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.OnvifSettingModule;
import com.dormelin.weeye.view.activity.setting.OnvifSettingActivity;

import dagger.Component;

@Component(modules = OnvifSettingModule.class)
public interface OnvifSettingComponent {
    void inject(OnvifSettingActivity activity);
}
