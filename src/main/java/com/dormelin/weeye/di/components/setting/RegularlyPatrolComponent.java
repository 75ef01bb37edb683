/*
 * Dagger component interface: calling inject on a RegularlyPatrolActivity supplies its members
 * from the bindings in RegularlyPatrolModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity;

import dagger.Component;

@Component(modules = RegularlyPatrolModule.class)
public interface RegularlyPatrolComponent {
    void inject(RegularlyPatrolActivity activity);
}
