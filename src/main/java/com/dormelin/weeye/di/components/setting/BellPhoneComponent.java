/*
 * One component built on BellPhoneModule serves four activities: BellPhoneActivity,
 * CallSettingActivity, ReservedPhoneActivity and ChangePhoneNumberActivity each get an inject
 * overload, so all of them draw bindings from the same module.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BellPhoneModule;
import com.dormelin.weeye.view.activity.setting.BellPhoneActivity;
import com.dormelin.weeye.view.activity.setting.CallSettingActivity;
import com.dormelin.weeye.view.activity.setting.ChangePhoneNumberActivity;
import com.dormelin.weeye.view.activity.setting.ReservedPhoneActivity;

import dagger.Component;

@Component(modules = BellPhoneModule.class)
public interface BellPhoneComponent {
    void inject(BellPhoneActivity activity);

    void inject(CallSettingActivity activity);

    void inject(ReservedPhoneActivity activity);

    void inject(ChangePhoneNumberActivity activity);
}
