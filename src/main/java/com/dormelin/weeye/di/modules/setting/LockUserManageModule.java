/*
 * Keeps the LockUserManageContract.View handed to its constructor and provides it as the binding
 * for that type to the lock user presenter.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LockUserManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LockUserManageModule {

    private LockUserManageContract.View view;

    public LockUserManageModule(LockUserManageContract.View view) {
        this.view = view;
    }

    @Provides
    public LockUserManageContract.View provideView() {
        return view;
    }
}
