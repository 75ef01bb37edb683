/*
 * Dagger component that injects an SdCardActivity using the bindings declared in SdCardModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SdCardModule;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;

import dagger.Component;

@Component(modules = SdCardModule.class)
public interface SdCardComponent {
    void inject(SdCardActivity activity);
}
