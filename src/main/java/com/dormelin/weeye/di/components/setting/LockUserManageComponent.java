/*
 * Declares that LockUserManageModule's bindings satisfy injection into LockUserManageActivity.
 * DaggerLockUserManageComponent implements this interface.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LockUserManageModule;
import com.dormelin.weeye.view.activity.setting.LockUserManageActivity;

import dagger.Component;

@Component(modules = LockUserManageModule.class)
public interface LockUserManageComponent {
    void inject(LockUserManageActivity activity);
}
