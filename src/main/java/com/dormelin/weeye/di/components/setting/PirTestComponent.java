/*
 * Uses PirModule to inject PirTestActivity. DaggerPirTestComponent implements this interface.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.view.activity.setting.PirTestActivity;

import dagger.Component;

@Component(modules = PirModule.class)
public interface PirTestComponent {
    void inject(PirTestActivity activity);
}
