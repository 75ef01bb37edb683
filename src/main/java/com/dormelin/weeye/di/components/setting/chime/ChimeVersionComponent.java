/*
 * Dagger component interface whose inject method fills a ChimeVersionActivity using the bindings
 * that ChimeVersionModule declares.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeVersionActivity;

import dagger.Component;

@Component(modules = ChimeVersionModule.class)
public interface ChimeVersionComponent {
    void inject(ChimeVersionActivity activity);
}
